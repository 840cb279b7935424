/*
 * Renders the pulled-down space list from the last SpaceListViewState given to update(): one row
 * per root space, followed depth-first by the rows of its expanded descendants. Each row reads its
 * unread counts, child list and expanded flag from maps in the state keyed by room id. Taps go to
 * callback, whose type is borrowed from SimpleSpaceSummaryController. Descent stops at collapsed
 * spaces and at ids already on the current path, so a cycle in the space graph cannot recurse
 * forever.
 */
package io.valleria.app.features.spaces

import android.content.res.Resources
import app.matrix.toMatrixItem
import com.airbnb.epoxy.EpoxyController
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.core.resources.StringProvider

/** The pulled-down list of the user's top-level spaces, the selected one marked, with the sub-spaces of each expanded space under it; a tap selects a space. */
class NewSpaceSummaryController(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider,
    private val resources: Resources,
) : EpoxyController() {

    /**
     * A null callback makes every tap a no-op.
     */
    var callback: SimpleSpaceSummaryController.Callback? = null
    private var state: SpaceListViewState? = null

    /**
     * Stores the state and schedules a rebuild; buildModels reads only this stored copy.
     */
    fun update(state: SpaceListViewState) {
        this.state = state
        requestModelBuild()
    }

    override fun buildModels() {
        // Before the first update() nothing is built.
        val state = state ?: return
        // host keeps the controller reachable inside the apply blocks, where this is the item
        // being built.
        val host = this
        state.rootSpacesOrdered.orEmpty().forEach { space ->
            val invited = space.membership == Membership.INVITE
            val counts = state.spaceCounts[space.roomId]
            NewSpaceSummaryItem_().apply {
                id(space.roomId)
                avatarRenderer(host.avatarRenderer)
                matrixItem(space.toMatrixItem())
                selected(space.roomId == state.currentSpaceId)
                // An invite shows a count of 1 and is always highlighted; otherwise the total is
                // shown, 0 when there is no counts entry. Example: an invite gives Count(1, true),
                // and a joined space with totalCount 5 and no highlight gives Count(5, false).
                countState(UnreadCounterBadgeView.State.Count(if (invited) 1 else counts?.totalCount ?: 0, invited || counts?.isHighlight == true))
                // The expand button shows only when the state lists at least one child.
                hasChildren(!state.childSpaces[space.roomId].isNullOrEmpty())
                expanded(state.expandedStates[space.roomId] == true)
                onToggleExpandListener { host.callback?.onToggleExpand(space) }
                onSpaceSelectedListener {
                    // Invites go to the invite handler; joined spaces are selected as top-level,
                    // hence false.
                    if (invited) host.callback?.onSpaceInviteSelected(space) else host.callback?.onSpaceSelected(space, false)
                }
            }.addTo(this)
            // The root path is just this space, and its children are added right after it so they
            // appear beneath it.
            buildSubSpaces(state, listOf(space.roomId))
        }
    }

    /** The sub-spaces of the last space of [path] when it is expanded, each under its parent, a level further in. */
    private fun buildSubSpaces(state: SpaceListViewState, path: List<String>) {
        // A collapsed space, or one with no expanded entry, adds nothing.
        if (state.expandedStates[path.last()] != true) return
        val host = this
        // Skipping ids already on the path stops a space from being drawn under itself. Example:
        // with path [A, B], if B lists A as a child, A is skipped.
        state.childSpaces[path.last()].orEmpty().filter { it.roomId !in path }.forEach { space ->
            val counts = state.spaceCounts[space.roomId]
            NewSubSpaceSummaryItem_().apply {
                // Epoxy needs unique ids, and the full path gives the same sub-space distinct ids
                // under different parents, e.g. A/B/C versus D/C.
                id((path + space.roomId).joinToString("/"))
                avatarRenderer(host.avatarRenderer)
                matrixItem(space.toMatrixItem())
                // Depth equals path length: a child of a root has indent 1, and its own child has
                // indent 2.
                indent(path.size)
                selected(space.roomId == state.currentSpaceId)
                // Sub-spaces have no invite case here; counts default to 0, not highlighted.
                countState(UnreadCounterBadgeView.State.Count(counts?.totalCount ?: 0, counts?.isHighlight == true))
                hasChildren(!state.childSpaces[space.roomId].isNullOrEmpty())
                expanded(state.expandedStates[space.roomId] == true)
                onToggleExpandListener { host.callback?.onToggleExpand(space) }
                // true marks this as a sub-space selection.
                onSubSpaceSelectedListener { host.callback?.onSpaceSelected(space, true) }
            }.addTo(this)
            buildSubSpaces(state, path + space.roomId)
        }
    }
}
