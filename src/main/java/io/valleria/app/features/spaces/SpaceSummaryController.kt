package io.valleria.app.features.spaces

import app.matrix.toMatrixItem
import com.airbnb.epoxy.EpoxyController
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.core.resources.StringProvider

/**
 * The space list of the spaces sheet (`SpaceListBottomSheet`): its title, the user's invitations to spaces, then the
 * root spaces in the user's order with the sub-spaces of each expanded one under it; with no space, create or join one.
 */
class SpaceSummaryController(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider,
) : EpoxyController() {

    var callback: SimpleSpaceSummaryController.Callback? = null
    private var state: SpaceListViewState? = null

    fun update(state: SpaceListViewState) {
        this.state = state
        requestModelBuild()
    }

    override fun buildModels() {
        val state = state ?: return
        val host = this
        NewSpaceListHeaderItem_().id("space_list_header").addTo(this)
        val (invites, joined) = state.rootSpacesOrdered.orEmpty().partition { it.membership == Membership.INVITE }
        invites.forEach { space ->
            SpaceInviteItem_().apply {
                id("invite_${space.roomId}")
                avatarRenderer(host.avatarRenderer)
                matrixItem(space.toMatrixItem())
                inviter(space.inviterId)
                onInviteSelectedListener { host.callback?.onSpaceInviteSelected(space) }
            }.addTo(this)
        }
        if (joined.isEmpty()) {
            SpaceEmptyCreateSpaceItem_().apply {
                id("space_empty")
                createClickListener { host.callback?.onAddSpaceSelected() }
                joinClickListener { host.callback?.onAddSpaceSelected() }
            }.addTo(this)
        }
        joined.forEach { space ->
            val counts = state.spaceCounts[space.roomId]
            SpaceSummaryItem_().apply {
                id(space.roomId)
                avatarRenderer(host.avatarRenderer)
                matrixItem(space.toMatrixItem())
                description(space.topic.takeIf { it.isNotEmpty() })
                selected(space.roomId == state.currentSpaceId)
                countState(UnreadCounterBadgeView.State.Count(counts?.totalCount ?: 0, counts?.isHighlight == true))
                hasChildren(!state.childSpaces[space.roomId].isNullOrEmpty())
                expanded(state.expandedStates[space.roomId] == true)
                showSeparator(true)
                listener { host.callback?.onSpaceSelected(space, false) }
                onMore { host.callback?.onSpaceSettings(space) }
                toggleExpand { host.callback?.onToggleExpand(space) }
            }.addTo(this)
            buildSubSpaces(state, listOf(space.roomId))
        }
    }

    private fun buildSubSpaces(state: SpaceListViewState, path: List<String>) {
        if (state.expandedStates[path.last()] != true) return
        val host = this
        state.childSpaces[path.last()].orEmpty().filter { it.roomId !in path }.forEach { space ->
            val counts = state.spaceCounts[space.roomId]
            SubSpaceSummaryItem_().apply {
                id((path + space.roomId).joinToString("/"))
                avatarRenderer(host.avatarRenderer)
                matrixItem(space.toMatrixItem())
                indent(path.size)
                selected(space.roomId == state.currentSpaceId)
                countState(UnreadCounterBadgeView.State.Count(counts?.totalCount ?: 0, counts?.isHighlight == true))
                hasChildren(!state.childSpaces[space.roomId].isNullOrEmpty())
                expanded(state.expandedStates[space.roomId] == true)
                listener { host.callback?.onSpaceSelected(space, true) }
                onMore { host.callback?.onSpaceSettings(space) }
                toggleExpand { host.callback?.onToggleExpand(space) }
            }.addTo(this)
            buildSubSpaces(state, path + space.roomId)
        }
    }
}
