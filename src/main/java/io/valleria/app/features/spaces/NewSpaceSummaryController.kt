package io.valleria.app.features.spaces

import android.content.res.Resources
import app.matrix.toMatrixItem
import com.airbnb.epoxy.EpoxyController
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.core.resources.StringProvider

/** The pulled-down list of the user's top-level spaces, the selected one marked; a tap selects a space. */
class NewSpaceSummaryController(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider,
    private val resources: Resources,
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
        state.rootSpacesOrdered.orEmpty().forEach { space ->
            val invited = space.membership == Membership.INVITE
            val counts = state.spaceCounts[space.roomId]
            NewSpaceSummaryItem_().apply {
                id(space.roomId)
                avatarRenderer(host.avatarRenderer)
                matrixItem(space.toMatrixItem())
                selected(space.roomId == state.currentSpaceId)
                countState(UnreadCounterBadgeView.State.Count(if (invited) 1 else counts?.totalCount ?: 0, invited || counts?.isHighlight == true))
                onSpaceSelectedListener {
                    if (invited) host.callback?.onSpaceInviteSelected(space) else host.callback?.onSpaceSelected(space, false)
                }
            }.addTo(this)
        }
    }
}
