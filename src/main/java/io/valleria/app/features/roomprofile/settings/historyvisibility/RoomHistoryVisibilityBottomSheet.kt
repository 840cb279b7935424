/*
 * Shows the history visibility choices in a bottom sheet built from its arguments, then hands the
 * picked choice to the activity-scoped shared view model and closes.
 */
package io.valleria.app.features.roomprofile.settings.historyvisibility

import com.airbnb.mvrx.args
import dagger.hilt.android.AndroidEntryPoint

/** Picks who can read the room's history; the choice goes to the room settings through the shared view model. */
@AndroidEntryPoint
class RoomHistoryVisibilityBottomSheet : Hilt_RoomHistoryVisibilityBottomSheet<RoomHistoryVisibilityState, RoomHistoryVisibilityRadioAction>() {

    override lateinit var controller: RoomHistoryVisibilityController

    private val args: RoomHistoryVisibilityBottomSheetArgs by args()

    /**
     * Rebuilt from the fragment arguments on each read, so the selection survives recreation.
     */
    override val state: RoomHistoryVisibilityState
        get() = RoomHistoryVisibilityState(args.currentHistoryVisibility)

    override fun didSelectAction(action: RoomHistoryVisibilityRadioAction) {
        // Because the view model is scoped to the activity, the settings fragment collecting its
        // stream receives the choice after this sheet is gone.
        activityViewModelProvider.get(RoomHistoryVisibilitySharedActionViewModel::class.java).post(action)
        dismiss()
    }

    companion object {
        fun newInstance(currentHistoryVisibility: String) = RoomHistoryVisibilityBottomSheet().apply {
            setArguments(RoomHistoryVisibilityBottomSheetArgs(currentHistoryVisibility))
        }
    }
}
