/*
 * Loads the room's banned users and the user's right to ban, formats the details of a ban, and
 * lifts bans. Two flows started at creation keep the state current: room summary changes re-read
 * the banned members, and power level changes update canUserBan. An unban is recorded in
 * onGoingModerationAction for as long as it runs. This shows the row as busy in the controller and
 * makes a repeated request for the same user a no-op. If the room is not found, nothing loads and
 * unbanning does nothing.
 */
package io.valleria.app.features.roomprofile.banned

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.powerlevel.PowerLevelsFlowFactory
import io.valleria.app.features.spaces.moderation.SpaceMembershipModerationHelper
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import powerlevels.PowerLevelsEvaluator

/** The users banned from the room (or space) and lifting a ban; a space's ban is lifted in its rooms too. */
class RoomBannedMemberListViewModel(
    initialState: RoomBannedMemberListViewState,
    private val stringProvider: StringProvider,
    private val session: Session,
    private val spaceMembershipModerationHelper: SpaceMembershipModerationHelper
) : EventViewModel<RoomBannedMemberListViewState, RoomBannedMemberListAction, RoomBannedMemberListViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomBannedMemberListViewModel, RoomBannedMemberListViewState> {
        override fun create(initialState: RoomBannedMemberListViewState): RoomBannedMemberListViewModel
    }

    companion object : MavericksViewModelFactory<RoomBannedMemberListViewModel, RoomBannedMemberListViewState> by HiltMavericksViewModelFactory(RoomBannedMemberListViewModel::class.java)

    /**
     * Null when the session does not know the room. Every use below checks for that.
     */
    private val room = session.roomService.get(initialState.roomId)

    init {
        if (room != null) {
            // The room's lifecycle object is treated as a LiveData of summaries so that it can be
            // collected as a Flow.
            @Suppress("UNCHECKED_CAST")
            (room.getLifecycle() as LiveData<RoomSummary?>).asFlow()
                .onEach { summary ->
                    setState {
                        // A null summary keeps the previous value. The banned members are read
                        // again on every emission, null or not.
                        copy(
                            roomSummary = summary?.let { Success(it) } ?: roomSummary,
                            bannedMemberSummaries = Success(room.roomSummary.getRoomMembers(listOf(Membership.BAN)))
                        )
                    }
                }
                .launchIn(viewModelScope)
            // Each power levels change recomputes whether this user may ban, which also decides
            // whether they may unban.
            PowerLevelsFlowFactory(room).createFlow()
                .onEach { setState { copy(canUserBan = PowerLevelsEvaluator(it).canBan(session.myUserId)) } }
                .launchIn(viewModelScope)
        }
    }

    override fun handle(action: RoomBannedMemberListAction) {
        when (action) {
            is RoomBannedMemberListAction.QueryInfo -> queryInfo(action)
            is RoomBannedMemberListAction.UnBanUser -> unban(action)
            is RoomBannedMemberListAction.Filter -> setState { copy(filter = action.filter) }
        }
    }

    /**
     * Finds the user's current m.room.member state event, which has the user id as its state key.
     * Its sender is reported as the one who banned them.
     */
    private fun queryInfo(action: RoomBannedMemberListAction.QueryInfo) = withState { state ->
        val member = action.roomMemberSummary
        val banEvent = room?.callState?.getStateEvent("m.room.member", QueryStringValue.Equals(member.userId))
        // The sender's display name in the room is used if there is one, otherwise the raw sender
        // id.
        val bannedBy = banEvent?.senderId?.let { senderId -> room?.roomSummary?.getRoomMember(senderId)?.displayName ?: senderId }
        // A string reason in the event content wins over the summary's stored reason.
        val reason = (banEvent?.getClearContent()?.get("reason") as? String) ?: member.reason
        _viewEvents.post(
            RoomBannedMemberListViewEvents.ShowBannedInfo(
                bannedByInfo = bannedBy?.let { stringProvider.getString(R.string.room_banned_by, it) }.orEmpty(),
                banReason = reason?.takeIf { it.isNotBlank() }?.let { stringProvider.getString(R.string.room_banned_reason, it) }.orEmpty(),
                roomMemberSummary = member,
                canUnban = state.canUserBan
            )
        )
    }

    /**
     * The check against onGoingModerationAction uses the state read at call time. It stops a
     * second tap from starting a second unban of the same user.
     */
    private fun unban(action: RoomBannedMemberListAction.UnBanUser) = withState { state ->
        val userId = action.roomMemberSummary.userId
        if (room == null || userId in state.onGoingModerationAction) return@withState
        // The user is marked busy before the coroutine starts, so the row shows as selected while
        // the request runs.
        setState { copy(onGoingModerationAction = onGoingModerationAction + userId) }
        viewModelScope.launch {
            try {
                // Uses the state captured when unban was called. For a space, the helper lifts the
                // ban in the space and its child rooms; otherwise only in this room.
                if (state.roomSummary()?.isSpace() == true) {
                    spaceMembershipModerationHelper.unbanFromSpaceAndChildRooms(session, state.roomId, userId, "")
                } else {
                    room.roomSummary.unban(userId)
                }
            } catch (failure: Throwable) {
                // Any failure, including one from the helper, becomes a toast. A missing message
                // leaves the text's slot empty.
                _viewEvents.post(RoomBannedMemberListViewEvents.ToastError(stringProvider.getString(R.string.room_unban_failed, failure.localizedMessage.orEmpty())))
            } finally {
                // Runs on success and failure alike, so the user is never left marked as busy.
                setState { copy(onGoingModerationAction = onGoingModerationAction - userId) }
            }
        }
    }
}
