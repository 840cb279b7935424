/*
 * Holds the upgrade state for the sheet. On creation it fills the list of members to invite. The
 * UpgradeRoom action runs UpgradeRoomViewModelTask in the view model scope, writes each progress
 * text into the state and stores the returned Result as Success. Errors and an unknown room arrive
 * inside that Success, so the status goes from Uninitialized to Loading to Success.
 */
package io.valleria.app.features.home.room.detail.upgrade

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.launch

/** Upgrades a room to a new version; the members of a room that isn't public are invited to the new one. */
class MigrateRoomViewModel(
    initialState: MigrateRoomViewState,
    private val session: Session,
    private val upgradeRoomViewModelTask: UpgradeRoomViewModelTask,
) : EventViewModel<MigrateRoomViewState, MigrateRoomAction, BaseMarker>(initialState) {

    interface Factory : AssistedViewModelFactory<MigrateRoomViewModel, MigrateRoomViewState> {
        override fun create(initialState: MigrateRoomViewState): MigrateRoomViewModel
    }

    companion object : MavericksViewModelFactory<MigrateRoomViewModel, MigrateRoomViewState> by HiltMavericksViewModelFactory(MigrateRoomViewModel::class.java)

    init {
        val room = session.roomService.get(initialState.roomId)
        /**
         * Members are gathered only when the room is known and its summary doesn't mark it public;
         * a missing summary counts as not public.
         */
        if (room != null && session.roomService.getRoomSummary(initialState.roomId)?.isPublic != true) {
            // Only joined members are taken, and the current user is left out of the list.
            val others = room.roomSummary.getRoomMembers(listOf(Membership.JOIN)).map { it.userId }.filter { it != session.myUserId }
            setState { copy(userIdsToAutoInvite = others) }
        }
    }

    override fun handle(action: MigrateRoomAction) {
        when (action) {
            MigrateRoomAction.UpgradeRoom -> handleUpgrade()
        }
    }

    private fun handleUpgrade() = withState { state ->
        if (state.upgradingStatus is Loading) return@withState
        setState { copy(upgradingStatus = Loading()) }
        viewModelScope.launch {
            // The task's progress callback writes each text into the state, where the sheet shows
            // it while loading.
            val params = UpgradeRoomViewModelTask.Params(state.roomId, state.newVersion, state.userIdsToAutoInvite) { progress ->
                setState { copy(upgradingProgress = progress) }
            }
            val result = upgradeRoomViewModelTask.execute(params)
            setState { copy(upgradingStatus = Success(result)) }
        }
    }
}
