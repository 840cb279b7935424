/*
 * Holds the space to share and its permalink, and maps each invite action to a view event for the
 * bottom sheet. The summary and link are computed once, synchronously, when the view model is
 * created, and later actions only read them from state.
 */
package io.valleria.app.features.spaces.share

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.EventViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareSpaceArgs(val spaceId: String) : Parcelable

/** The space whose people are invited, with its link (by its alias when it has one). */
data class ShareSpaceViewState(
    val spaceId: String,
    val spaceSummary: RoomSummary? = null,
    val permalink: String? = null,
) : MavericksState {
    constructor(args: ShareSpaceArgs) : this(spaceId = args.spaceId)
}

/** Invites people to a space: its link shared or copied, its QR code, or a user picked by id. */
class ShareSpaceViewModel(
    initialState: ShareSpaceViewState,
    private val session: Session,
) : EventViewModel<ShareSpaceViewState, ShareSpaceAction, ShareSpaceViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<ShareSpaceViewModel, ShareSpaceViewState> {
        override fun create(initialState: ShareSpaceViewState): ShareSpaceViewModel
    }

    companion object : MavericksViewModelFactory<ShareSpaceViewModel, ShareSpaceViewState> by HiltMavericksViewModelFactory(ShareSpaceViewModel::class.java)

    init {
        val summary = session.roomService.getRoomSummary(initialState.spaceId)
        /**
         * Prefers a link by the canonical alias; without a summary or an alias, the link is built
         * from the room id.
         */
        val permalink = summary?.canonicalAlias?.let { session.permalinkService().createPermalink(it) }
            ?: session.permalinkService().createRoomPermalink(initialState.spaceId)
        setState { copy(spaceSummary = summary, permalink = permalink) }
    }

    override fun handle(action: ShareSpaceAction) = withState { state ->
        val permalink = state.permalink ?: return@withState
        when (action) {
            // The shared name falls back to the space id when there is no summary.
            ShareSpaceAction.InviteByLink -> _viewEvents.post(ShareSpaceViewEvents.ShowInviteByLink(permalink, state.spaceSummary?.displayName ?: state.spaceId))
            ShareSpaceAction.InviteByCopyLink -> _viewEvents.post(ShareSpaceViewEvents.CopySpaceLink(permalink))
            // The QR code sheet needs the summary, so without one this action does nothing.
            ShareSpaceAction.InviteByQrCode -> state.spaceSummary?.let { _viewEvents.post(ShareSpaceViewEvents.ShowInviteByQrCode(permalink, it)) }
            // Passes only the id; the sheet opens the invite screen and then closes.
            ShareSpaceAction.InviteByMxId -> _viewEvents.post(ShareSpaceViewEvents.NavigateToInviteUser(state.spaceId))
        }
    }
}
