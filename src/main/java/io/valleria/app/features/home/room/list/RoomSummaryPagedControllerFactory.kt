package io.valleria.app.features.home.room.list

import io.valleria.core.settings.SettingsProvider

/**
 * Makes the controllers that list a section's rooms, or the suggested rooms of a space.
 */
class RoomSummaryPagedControllerFactory(
    private val roomSummaryItemFactory: RoomSummaryItemFactory,
    private val fontScalePreferences: SettingsProvider
) {
    fun createRoomSummaryListController(): RoomSummaryListController =
        RoomSummaryListController(roomSummaryItemFactory)

    fun createSuggestedRoomListController(): SuggestedRoomListController =
        SuggestedRoomListController(roomSummaryItemFactory)
}
