/*
 * Builds the strip from the stored SpaceListViewState plus two local flags: showOnlySelectSpace
 * narrows the strip to the selected entry, and showSpaceAddTips controls the tip on the add
 * button. update() and setShowOnlyCurrentSpace() schedule a rebuild, but hideSpaceAddTips() does
 * not. Taps, long presses and the add button report to the Callback.
 */
package io.valleria.app.features.spaces

import app.matrix.MatrixItem
import app.matrix.toMatrixItem
import com.airbnb.epoxy.EpoxyController
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences

/**
 * The strip of spaces above the space pages: the messages home first, then the user's top-level
 * spaces in the user's order, then the add-space button. Collapsed, it shows only the selected one.
 */
class SimpleSpaceSummaryController(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider,
    private val vectorPreferences: VectorPreferences,
) : EpoxyController() {

    /**
     * This controller calls five of these methods; onToggleExpand is called from
     * NewSpaceSummaryController, and sendFeedBack from neither.
     */
    interface Callback {
        fun onAddSpaceSelected()
        fun onMessageHomeItemSelected()
        fun onSpaceInviteSelected(spaceSummary: RoomSummary)
        fun onSpaceSelected(spaceSummary: RoomSummary?, isSubSpace: Boolean)
        fun onSpaceSettings(spaceSummary: RoomSummary)
        fun onToggleExpand(spaceSummary: RoomSummary)
        fun sendFeedBack()
    }

    private var callback: Callback? = null
    private var state: SpaceListViewState? = null
    /**
     * When true, the strip shows only the selected space, or only the messages home when no space
     * is selected.
     */
    private var showOnlySelectSpace = false
    /**
     * Starts true; once cleared, nothing here turns the tip back on.
     */
    private var showSpaceAddTips = true

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun update(state: SpaceListViewState) {
        this.state = state
        requestModelBuild()
    }

    fun isShowOnlySelectSpace() = showOnlySelectSpace

    fun setShowOnlyCurrentSpace(show: Boolean) {
        // Setting the same value does nothing, which avoids a needless rebuild.
        if (showOnlySelectSpace == show) return
        showOnlySelectSpace = show
        requestModelBuild()
    }

    fun hideSpaceAddTips() {
        // No rebuild is requested, so the tip disappears only on the next build.
        showSpaceAddTips = false
    }

    override fun buildModels() {
        val state = state ?: return
        val host = this
        val currentSpaceId = state.currentSpaceId
        // The home row appears in full mode, and in collapsed mode only when it is the selection,
        // that is, when there is no current space.
        if (!showOnlySelectSpace || currentSpaceId == null) {
            NewSpaceSummaryItem_().apply {
                id("message_home")
                avatarRenderer(host.avatarRenderer)
                // Home is a plain item with a fixed id and a localized label; a null current space
                // id is what marks it selected.
                matrixItem(MatrixItem.SimpleItem(HOME_ID, host.stringProvider.getString(R.string.home_tab_messages)))
                selected(currentSpaceId == null)
                onSpaceSelectedListener { host.callback?.onMessageHomeItemSelected() }
            }.addTo(this)
        }
        // In collapsed mode only the selected root space passes, and none passes while home is
        // selected. Example: collapsed with current id B and roots A, B, C, only B is built.
        state.rootSpacesOrdered.orEmpty()
            .filter { !showOnlySelectSpace || it.roomId == currentSpaceId }
            .forEach { space ->
                val invited = space.membership == Membership.INVITE
                val counts = state.spaceCounts[space.roomId]
                NewSpaceSummaryItem_().apply {
                    id(space.roomId)
                    avatarRenderer(host.avatarRenderer)
                    matrixItem(space.toMatrixItem())
                    selected(space.roomId == currentSpaceId)
                    // Invitations cannot be dragged.
                    canDrag(!invited)
                    expanded(state.expandedStates[space.roomId] == true)
                    // An invite shows 1 and is highlighted; a joined space shows its total, or 0
                    // when it has no counts entry.
                    countState(UnreadCounterBadgeView.State.Count(if (invited) 1 else counts?.totalCount ?: 0, invited || counts?.isHighlight == true))
                    onSpaceSelectedListener {
                        if (invited) host.callback?.onSpaceInviteSelected(space) else host.callback?.onSpaceSelected(space, false)
                    }
                    // Only joined spaces open settings, and returning !invited consumes the long
                    // press for them alone.
                    onLongClickListener { if (!invited) host.callback?.onSpaceSettings(space); !invited }
                }.addTo(this)
            }
        // The add button is left out in collapsed mode.
        if (!showOnlySelectSpace) {
            SpaceAddItem_().apply {
                id("space_add")
                showTips(host.showSpaceAddTips)
                listener { host.callback?.onAddSpaceSelected() }
            }.addTo(this)
        }
    }

    private companion object {
        /**
         * Also the model id of the home row, where the same literal is written out.
         */
        const val HOME_ID = "message_home"
    }
}
