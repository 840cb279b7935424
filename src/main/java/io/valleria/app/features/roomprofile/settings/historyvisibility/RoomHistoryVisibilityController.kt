/*
 * Supplies the bottom sheet's title, subtitle and radio choices; each choice carries the raw
 * visibility value, a label from HistoryVisibilityFormatter and whether it is the current one.
 */
package io.valleria.app.features.roomprofile.settings.historyvisibility

import history.HistoryVisibilityFormatter
import io.valleria.app.R
import io.valleria.app.core.ui.bottomsheet.BottomSheetGenericController
import io.valleria.core.resources.StringProvider

/** The choices of who can read the room's history, the current one selected. */
class RoomHistoryVisibilityController(
    private val historyVisibilityFormatter: HistoryVisibilityFormatter,
    private val stringProvider: StringProvider
) : BottomSheetGenericController<RoomHistoryVisibilityState, RoomHistoryVisibilityRadioAction>() {

    override val title: String
        get() = stringProvider.getString(R.string.room_settings_history_visibility)

    override val subTitle: String
        get() = stringProvider.getString(R.string.room_history_visibility_subtitle)

    /**
     * Four fixed choices in this order; one is selected when the current value equals it, e.g.
     * "shared" marks the second, and none is selected when the value matches none of them.
     */
    override fun getActions(state: RoomHistoryVisibilityState): List<RoomHistoryVisibilityRadioAction> =
        listOf(
            HistoryVisibilityFormatter.WORLD_READABLE,
            HistoryVisibilityFormatter.SHARED,
            HistoryVisibilityFormatter.INVITED,
            HistoryVisibilityFormatter.JOINED
        ).map { value ->
            RoomHistoryVisibilityRadioAction(value, historyVisibilityFormatter.getSetting(value), value == state.currentHistoryVisibility)
        }
}
