/*
 * Builds the space picker list from the join rule state: a section header, then one row per
 * candidate space. Each row shows the space's name, its id as summary and its avatar, with a mark
 * when the id is in the allow list. Row ids are space ids, so Epoxy keeps rows stable as the list
 * changes. Taps reach the listener, which the fragment sets and clears.
 */
package io.valleria.app.features.roomprofile.settings.joinrule.advanced

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.FormMenuItem
import io.valleria.app.features.form.addSectionHeader
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.core.resources.StringProvider

/** The joined spaces, each marked when its members may join the room; a tap lets them in or out. */
class ChooseRestrictedController(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<RoomJoinRuleChooseRestrictedState>() {

    interface Listener {
        fun onItemSelected(spaceId: String)
    }

    var listener: Listener? = null

    override fun buildModels(state: RoomJoinRuleChooseRestrictedState?) {
        state ?: return
        addSectionHeader(stringProvider.getString(R.string.room_join_rule_choose_spaces))
        state.possibleSpaceCandidate.forEach { space ->
            FormMenuItem(FormMenuItem.Row(space.getBestName(), summary = space.id, matrixItem = space, showArrow = false,
                showIndicator = space.id in state.allowList).apply {
                avatarRenderer = this@ChooseRestrictedController.avatarRenderer
                // While a save runs, rows get no click handler, so the allow list cannot change
                // under it.
                if (!state.isLoading) onClick = { listener?.onItemSelected(space.id) }
            }).id(space.id).addTo(this)
        }
    }
}
