/*
 * Builds the join rule page's list from the choose-restricted state: an invite row, a
 * space-members row when it applies, and a public row. A row shows as chosen when it matches the
 * state's joinRule. Every click goes to the InteractionListener unless the state is loading.
 */
package io.valleria.app.features.roomprofile.settings.joinrule

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.FormMenuItem
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedState
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** The join rule page's choices: invite only, the members of chosen spaces (when the user is in a space), public. */
class RoomJoinRuleAdvancedController(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<RoomJoinRuleChooseRestrictedState>() {

    interface InteractionListener {
        fun didSelectRule(rule: String)
    }

    /**
     * Set by the fragment while its view exists; clicks go through ?. and do nothing while it is
     * null.
     */
    var interactionListener: InteractionListener? = null

    override fun buildModels(state: RoomJoinRuleChooseRestrictedState?) {
        state ?: return
        rule(state, RoomJoinRuleController.INVITE, R.string.room_join_rule_invite_description)
        // The space-members row appears when there are candidate spaces or the room's current rule
        // already is restricted, so an existing restricted rule stays visible.
        if (state.possibleSpaceCandidate.isNotEmpty() || state.currentRoomJoinRule == RoomJoinRuleController.RESTRICTED) {
            // Its list shows only the candidate spaces whose id is in the allow list.
            SpaceJoinRuleItem_()
                .id(RoomJoinRuleController.RESTRICTED)
                .selected(state.joinRule == RoomJoinRuleController.RESTRICTED)
                .avatarRenderer(avatarRenderer)
                .restrictedList(state.possibleSpaceCandidate.filter { it.id in state.allowList })
                .listener { if (!state.isLoading) interactionListener?.didSelectRule(RoomJoinRuleController.RESTRICTED) }
                .addTo(this)
        }
        // Public always comes last, after the optional space-members row.
        rule(state, RoomJoinRuleController.PUBLIC, R.string.room_join_rule_public_description)
    }

    /**
     * Each row's id is its rule string, which keeps the three ids distinct; the indicator marks
     * the chosen rule.
     */
    private fun rule(state: RoomJoinRuleChooseRestrictedState, rule: String, description: Int) {
        FormMenuItem(FormMenuItem.Row(stringProvider.joinRuleTitle(rule), summary = stringProvider.getString(description), showArrow = false,
            showIndicator = state.joinRule == rule).apply {
            // While loading, the row gets no click handler.
            if (!state.isLoading) onClick = { interactionListener?.didSelectRule(rule) }
        }).id(rule).addTo(this)
    }
}
