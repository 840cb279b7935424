/*
 * Supplies the join rule bottom sheet's title and radio choices; each choice carries the rule
 * string, its title and description, and whether it is the current rule.
 */
package io.valleria.app.features.roomprofile.settings.joinrule

import io.valleria.app.R
import io.valleria.app.core.ui.bottomsheet.BottomSheetGenericController
import io.valleria.core.resources.DrawableProvider
import io.valleria.core.resources.StringProvider

/** The choices of who can join the room, the current one selected; space members only when the room is in a space. */
class RoomJoinRuleController(
    private val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider
) : BottomSheetGenericController<RoomJoinRuleState, RoomJoinRuleRadioAction>() {

    override val title: String
        get() = stringProvider.getString(R.string.room_settings_join_rule)

    /**
     * listOfNotNull drops the restricted pair unless restricted is allowed or already current;
     * e.g. a room on "invite" with allowRestricted false gets two choices, with invite selected.
     */
    override fun getActions(state: RoomJoinRuleState): List<RoomJoinRuleRadioAction> =
        listOfNotNull(
            INVITE to R.string.room_join_rule_invite_description,
            (RESTRICTED to R.string.room_join_rule_restricted_description).takeIf { state.allowRestricted || state.currentJoinRule == RESTRICTED },
            PUBLIC to R.string.room_join_rule_public_description
        ).map { (rule, description) ->
            RoomJoinRuleRadioAction(rule, stringProvider.joinRuleTitle(rule), stringProvider.getString(description), rule == state.currentJoinRule)
        }

    /**
     * The join_rule values of the room's join rules state; RoomJoinRuleAdvancedController uses the
     * same strings as its row ids.
     */
    companion object {
        const val INVITE = "invite"
        const val RESTRICTED = "restricted"
        const val PUBLIC = "public"
    }
}
