/*
 * Loads the room's active members and splits them into sections: admins, moderators and users by
 * power level, plus invited users. It also works out whether the user may invite. Two flows
 * started at creation both call refreshMembers: one on room summary changes, one on power level
 * changes. The latest power levels are cached in a field, which refreshMembers reads. If the room
 * is not found, the state stays in its initial values.
 */
package io.valleria.app.features.roomprofile.members

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.powerlevel.PowerLevelsFlowFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.PowerLevelsContent
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The members of the room, in sections by power level, the invited last; read again after each sync and power level change. */
class RoomMemberListViewModel(
    initialState: RoomMemberListViewState,
    private val roomMemberSummaryComparator: RoomMemberSummaryComparator,
    private val session: Session
) : EventViewModel<RoomMemberListViewState, RoomMemberListAction, RoomMemberListViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomMemberListViewModel, RoomMemberListViewState> {
        override fun create(initialState: RoomMemberListViewState): RoomMemberListViewModel
    }

    companion object : MavericksViewModelFactory<RoomMemberListViewModel, RoomMemberListViewState> by HiltMavericksViewModelFactory(RoomMemberListViewModel::class.java)

    private val room = session.roomService.get(initialState.roomId)
    /**
     * Null until the first power levels arrive. Until then, every level counts as 0.
     */
    private var powerLevels: PowerLevelsContent? = null

    init {
        if (room != null) {
            @Suppress("UNCHECKED_CAST")
            (room.getLifecycle() as LiveData<RoomSummary?>).asFlow()
                .onEach { summary ->
                    if (summary != null) setState { copy(roomSummary = Success(summary)) }
                    // Runs even for a null summary, so the members are read again on every
                    // emission.
                    refreshMembers()
                }
                .launchIn(viewModelScope)
            PowerLevelsFlowFactory(room).createFlow()
                .onEach {
                    powerLevels = it
                    refreshMembers()
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * A user's own level in the users map wins over usersDefault. With no power levels at all, the
     * level is 0.
     */
    private fun levelOf(userId: String): Int = powerLevels?.let { it.users?.get(userId) ?: it.usersDefault } ?: 0

    private fun refreshMembers() {
        val members = room?.roomSummary?.getRoomMembers(Membership.activeMemberships()).orEmpty()
        // Invited users go to their own section whatever their level. All other active members are
        // placed by level.
        val (invited, joined) = members.partition { it.membership == Membership.INVITE }
        val byCategory = joined.groupBy {
            val level = levelOf(it.userId)
            when {
                // At 100 or above a member is an admin, from 50 a moderator, below that a user. A
                // level of 75 gives moderator.
                level >= 100 -> RoomMemberListCategories.ADMIN
                level >= 50 -> RoomMemberListCategories.MODERATOR
                else -> RoomMemberListCategories.USER
            }
        } + (RoomMemberListCategories.INVITE to invited)
        // Sections follow the enum's declaration order. Each is sorted by the comparator, and
        // empty ones are dropped.
        val sections = RoomMemberListCategories.values()
            .map { it to byCategory[it].orEmpty().sortedWith(roomMemberSummaryComparator) }
            .filter { it.second.isNotEmpty() }
        val myLevel = levelOf(session.myUserId)
        // With invite at 50 and the user at 0, Invite is hidden. With no power levels loaded, both
        // sides are 0, so canInvite is true.
        setState { copy(roomMemberSummaries = Success(sections), canInvite = myLevel >= (powerLevels?.invite ?: 0)) }
    }

    override fun handle(action: RoomMemberListAction) {
        when (action) {
            is RoomMemberListAction.FilterMemberList -> setState { copy(filter = action.searchTerm) }
        }
    }
}
