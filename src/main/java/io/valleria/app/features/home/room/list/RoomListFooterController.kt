/*
 * Epoxy controller for the single footer that follows all room sections. It builds one
 * filteredRoomFooterItem only in FILTERED mode with a non-empty filter, and builds nothing
 * otherwise, so the footer vanishes when the filter is cleared.
 */
package io.valleria.app.features.home.room.list

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.home.room.filtered.FilteredRoomFooterItem
import io.valleria.app.features.home.room.filtered.filteredRoomFooterItem
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.UserPreferences

/** The footer of the rooms that match a filter. */
class RoomListFooterController(
    private val stringProvider: StringProvider,
    private val userPreferences: UserPreferences
) : TypedEpoxyController<RoomListViewState>() {

    /**
     * Read when models are built, so it must be set before the first setData for the item to get
     * it.
     */
    var listener: FilteredRoomFooterItem.Listener? = null

    override fun buildModels(data: RoomListViewState?) {
        val state = data ?: return
        if (state.displayMode != io.valleria.core.room.RoomListDisplayMode.FILTERED || state.filter.isEmpty()) return
        filteredRoomFooterItem {
            id("filter_footer")
            listener(this@RoomListFooterController.listener)
            currentFilter(state.filter)
            // This is true only when roomSummary yields a value; in the Uninitialized default it
            // yields null.
            inSpace(state.roomSummary.invoke() != null)
        }
    }
}
