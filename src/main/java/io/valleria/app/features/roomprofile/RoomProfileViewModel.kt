/*
 * Backs the room profile screen. At creation it looks the room up once. If the room is found, it
 * starts two flows: the room summary (feeding summary, parent space, direct flag and banned
 * members) and the power levels (feeding the permission flags). It also reads the room's creation
 * content and the server's default room version. Actions come in through handle. Each work path
 * launches in viewModelScope and reports back only through view events: leave, shortcut, share and
 * encryption.
 */
package io.valleria.app.features.roomprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.home.ShortcutCreator
import io.valleria.app.features.powerlevel.PowerLevelsFlowFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.PowerLevelsContent
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.create.RoomCreateContent
import io.valleria.common.di.MoshiProvider
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** The room's profile: its summary, what the user may do in it, leaving it and a home-screen shortcut to it. */
class RoomProfileViewModel(
    initialState: RoomProfileViewState,
    private val stringProvider: StringProvider,
    private val shortcutCreator: ShortcutCreator,
    private val session: Session,
    private val analyticsTracker: AnalyticsTracker
) : EventViewModel<RoomProfileViewState, RoomProfileAction, RoomProfileViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomProfileViewModel, RoomProfileViewState> {
        override fun create(initialState: RoomProfileViewState): RoomProfileViewModel
    }

    companion object : MavericksViewModelFactory<RoomProfileViewModel, RoomProfileViewState> by HiltMavericksViewModelFactory(RoomProfileViewModel::class.java)

    /**
     * Null when the session has no such room; then init starts nothing and every state field keeps
     * its default.
     */
    private val room = session.roomService.get(initialState.roomId)

    init {
        if (room != null) {
            observeRoomSummary()
            observePowerLevels()
            // Reads the m.room.create state event with an empty state key and maps its clear
            // content to RoomCreateContent with Moshi. If the event or content is missing, the
            // current roomCreateContent is kept, so it stays Uninitialized.
            setState { copy(roomCreateContent = room.callState.getStateEvent("m.room.create", QueryStringValue.IsEmpty)?.getClearContent()
                ?.let { MoshiProvider.providesMoshi().adapter(RoomCreateContent::class.java).fromJsonValue(it) }?.let { Success(it) } ?: roomCreateContent,
                recommendedRoomVersion = session.getServerInfo().capabilities.defaultRoomVersion) }
        }
    }

    /**
     * The cast assumes getLifecycle yields LiveData of nullable summaries; null emissions are
     * skipped, so the state keeps the last summary.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observeRoomSummary() {
        (room!!.getLifecycle() as LiveData<RoomSummary?>).asFlow()
            .onEach { summary ->
                if (summary == null) return@onEach
                setState {
                    copy(
                        roomSummary = Success(summary),
                        flattenParent = summary.flattenParentIds.firstOrNull()?.let { session.roomService.getRoomSummary(it) },
                        isP2PDM = summary.isDirect,
                        bannedMembership = Success(room.roomSummary.getRoomMembers(listOf(Membership.BAN)))
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observePowerLevels() {
        PowerLevelsFlowFactory(room!!).createFlow()
            .onEach { powerLevels ->
                val myLevel = powerLevels.users?.get(session.myUserId) ?: powerLevels.usersDefault ?: 0
                setState {
                    copy(
                        canInvite = myLevel >= (powerLevels.invite ?: 0),
                        canUpgradeRoom = myLevel >= powerLevels.levelForState("m.room.tombstone"),
                        canEnableEncryption = myLevel >= powerLevels.levelForState("m.room.encryption")
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The event's own level wins, then state_default, then 50. For example, with no tombstone
     * entry and no state_default, a user at 0 cannot upgrade and one at 50 can.
     */
    private fun PowerLevelsContent.levelForState(eventType: String): Int = events?.get(eventType) ?: stateDefault ?: 50

    override fun handle(action: RoomProfileAction) {
        when (action) {
            RoomProfileAction.LeaveRoom -> handleLeaveRoom()
            RoomProfileAction.CreateShortcut -> handleCreateShortcut()
            RoomProfileAction.ShareRoomProfile -> handleShareRoomProfile()
            RoomProfileAction.EnableEncryption -> handleEnableEncryption()
        }
    }

    /** Turns the room's end-to-end encryption on: its m.room.encryption state. */
    private fun handleEnableEncryption() {
        viewModelScope.launch {
            try {
                // Sends m.room.encryption with an empty state key and the Megolm algorithm.
                // Success posts no event; the change is expected to reach the screen through the
                // room's state.
                room?.callState?.sendStateEvent("m.room.encryption", "", mapOf("algorithm" to "m.megolm.v1.aes-sha2"))
            } catch (failure: Throwable) {
                _viewEvents.post(RoomProfileViewEvents.Failure(failure))
            }
        }
    }

    /**
     * Loading is posted before the request is launched, so the fragment shows its dialog first;
     * RoomLeft or Failure follows when the request ends.
     */
    private fun handleLeaveRoom() = withState { state ->
        _viewEvents.post(RoomProfileViewEvents.Loading(stringProvider.getString(R.string.room_profile_leaving_room)))
        viewModelScope.launch {
            try {
                session.roomService.leaveRoom(state.roomId)
                _viewEvents.post(RoomProfileViewEvents.RoomLeft)
            } catch (failure: Throwable) {
                _viewEvents.post(RoomProfileViewEvents.Failure(failure))
            }
        }
    }

    /** The room's link: by its alias when it has one. */
    private fun handleShareRoomProfile() = withState { state ->
        val summary = state.roomSummary() ?: return@withState
        // The canonical alias link is preferred; without an alias it falls back to the room id
        // link. If that is null too, nothing is shared.
        val permalink = summary.canonicalAlias?.let { session.permalinkService().createPermalink(it) }
            ?: session.permalinkService().createRoomPermalink(state.roomId) ?: return@withState
        _viewEvents.post(RoomProfileViewEvents.ShareRoomProfile(summary.displayName, permalink))
    }

    private fun handleCreateShortcut() = withState { state ->
        val summary = state.roomSummary() ?: return@withState
        // The shortcut is built on the IO dispatcher; a null result posts no event, so the
        // fragment stays silent.
        viewModelScope.launch(Dispatchers.IO) {
            shortcutCreator.create(summary, forHomeScreen = true)?.let { _viewEvents.post(RoomProfileViewEvents.OnShortcutReady(it)) }
        }
    }
}
