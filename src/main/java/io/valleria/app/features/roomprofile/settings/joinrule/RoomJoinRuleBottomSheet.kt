/*
 * Shows the join rule choices from its arguments, then hands the picked one to the settings
 * fragment through the activity-scoped shared view model and closes.
 */
package io.valleria.app.features.roomprofile.settings.joinrule

import com.airbnb.mvrx.args
import dagger.hilt.android.AndroidEntryPoint

/** Picks who can join the room; the choice goes to the room settings through the shared view model. */
@AndroidEntryPoint
class RoomJoinRuleBottomSheet : Hilt_RoomJoinRuleBottomSheet<RoomJoinRuleState, RoomJoinRuleRadioAction>() {

    override lateinit var controller: RoomJoinRuleController

    private val args: RoomJoinRuleBottomSheetArgs by args()

    /**
     * Rebuilt from the arguments on each read; allowRestricted, together with the current rule,
     * decides whether the controller offers space members only.
     */
    override val state: RoomJoinRuleState
        get() = RoomJoinRuleState(args.currentJoinRule, args.allowRestricted)

    /**
     * The untyped overload casts and forwards to the typed one.
     */
    override fun didSelectAction(action: Any?) = didSelectAction(action as RoomJoinRuleRadioAction)

    override fun didSelectAction(action: RoomJoinRuleRadioAction) {
        activityViewModelProvider.get(RoomJoinRuleSharedActionViewModel::class.java).post(action)
        dismiss()
    }

    companion object {
        fun newInstance(currentJoinRule: String, allowRestricted: Boolean) = RoomJoinRuleBottomSheet().apply {
            setArguments(RoomJoinRuleBottomSheetArgs(currentJoinRule, allowRestricted))
        }
    }
}
