/*
 * Builds a member's profile state from several sources that fill it in turn: the ignored-users
 * account data, the session's user cache, the room's summary and power levels, a homeserver
 * profile lookup and an agent lookup. The room flows recompute membership, directness and the
 * kick, ban and power-level rights on every change, and resolveUser fills member only if it is
 * still empty. Every user action goes through handle, and the server actions go through run, which
 * posts Loading and then the action's success event or a Failure. Moderation and power-level
 * actions need a room and do nothing without one.
 */
package io.valleria.app.features.roommemberprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.SpaceManager
import io.valleria.app.features.createdirect.DirectRoomHelper
import io.valleria.app.features.home.MatrixItemAliasProvider
import io.valleria.app.features.home.MatrixItemColorProvider
import io.valleria.app.features.powerlevel.PowerLevelsFlowFactory
import io.valleria.app.features.powerlevel.withIntegerLevels
import io.valleria.app.features.spaces.moderation.SpaceMembershipModerationHelper
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.MatrixError
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import powerlevels.PowerLevelsEvaluator

/**
 * A member's profile: a direct chat with them, ignoring them and, in a room where the user's level
 * is above theirs, kicking, banning and setting their power level. In a space, kick and ban reach
 * its rooms too.
 */
class RoomMemberProfileViewModel(
    initialState: RoomMemberProfileViewState,
    private val stringProvider: StringProvider,
    private val matrixItemColorProvider: MatrixItemColorProvider,
    private val matrixItemAliasProvider: MatrixItemAliasProvider,
    private val directRoomHelper: DirectRoomHelper,
    private val spaceMembershipModerationHelper: SpaceMembershipModerationHelper,
    private val spaceStateHandler: SpaceManager,
    private val session: Session
) : EventViewModel<RoomMemberProfileViewState, RoomMemberProfileAction, RoomMemberProfileViewEvents>(initialState) {

    /**
     * Lets the companion factory build the view model from its initial state.
     */
    interface Factory : AssistedViewModelFactory<RoomMemberProfileViewModel, RoomMemberProfileViewState> {
        override fun create(initialState: RoomMemberProfileViewState): RoomMemberProfileViewModel
    }

    companion object : MavericksViewModelFactory<RoomMemberProfileViewModel, RoomMemberProfileViewState> by HiltMavericksViewModelFactory(RoomMemberProfileViewModel::class.java)

    /**
     * Null when the profile was opened without a room id or the session has no such room; every
     * room-bound step below then does nothing.
     */
    private val room = initialState.roomId?.let { session.roomService.get(it) }

    init {
        // Set first so that the power-level copy further down can read isMine from the state.
        setState { copy(isMine = userId == session.myUserId) }
        session.accountDataService().getLiveUserAccountDataEvent(IGNORED_USERS).asFlow()
            .onEach { setState { copy(isIgnored = userId in ignoredUsers()) } }
            .launchIn(viewModelScope)
        // The user as the session knows them, before the room (if it knows them) tells their membership.
        session.userCache.get(initialState.userId)?.let { user ->
            setState { copy(member = Success(RoomMemberSummary(Membership.NONE, user.userId, displayName = user.displayName, avatarUrl = user.avatarUrl))) }
        }
        if (room != null) {
            @Suppress("UNCHECKED_CAST")
            (room.getLifecycle() as LiveData<RoomSummary?>).asFlow()
                .onEach { summary ->
                    setState {
                        // On every summary change, takes the member from the room summary when the
                        // room knows them, and otherwise keeps the member that the cache or the
                        // profile lookup put there; a null summary makes isRoomDirect false.
                        copy(
                            member = room.roomSummary.getRoomMember(userId)?.let { Success(it) } ?: member,
                            isRoomDirect = summary?.isDirect == true
                        )
                    }
                }
                .launchIn(viewModelScope)
            PowerLevelsFlowFactory(room).createFlow()
                .onEach { powerLevels ->
                    val evaluator = PowerLevelsEvaluator(powerLevels)
                    setState {
                        val myLevel = evaluator.getUserPowerLevel(session.myUserId)
                        val theirLevel = evaluator.getUserPowerLevel(userId)
                        // Strictly above: with my level at 100 and theirs at 50, kicking and
                        // banning are open, but at 50 and 50 they are not, even if the evaluator
                        // allows kicks.
                        val above = myLevel > theirLevel
                        // Editing is open for oneself at any level or for a member below, and in
                        // both cases only if the user may send the power-levels state event.
                        copy(
                            powerLevel = theirLevel,
                            canKick = !isMine && above && evaluator.canKick(session.myUserId),
                            canBan = !isMine && above && evaluator.canBan(session.myUserId),
                            canEditPowerLevel = (isMine || above) && evaluator.canSendState(session.myUserId, true, POWER_LEVELS)
                        )
                    }
                }
                .launchIn(viewModelScope)
        }
        // Always launched; resolveUser skips the lookup itself when the room or the cache already
        // knows the user.
        viewModelScope.launch { resolveUser(initialState.userId) }
        // No agent lookup on the user's own profile.
        if (initialState.userId != session.myUserId) viewModelScope.launch { loadAgentInfo(initialState.userId) }
    }

    /** A user that neither the room nor the cache knows is asked of the homeserver; one it doesn't know either is not found. */
    private suspend fun resolveUser(userId: String) {
        // Checks the room and the cache directly rather than the state, so the lookup is skipped
        // whenever either of them knows the user.
        if (room?.roomSummary?.getRoomMember(userId) != null || session.userCache.get(userId) != null) return
        try {
            val profile = session.profileService().getProfile(userId)
            // Profile fields that are missing or not strings become null; membership is NONE
            // because the lookup says nothing about the room.
            val user = RoomMemberSummary(Membership.NONE, userId, displayName = profile["displayname"] as? String, avatarUrl = profile["avatar_url"] as? String)
            // Fills only an empty member, so a member that the room delivered in the meantime is
            // not overwritten by the profile.
            setState { if (member is Uninitialized) copy(member = Success(user)) else this }
        } catch (failure: Throwable) {
            // Only a not-found server error is reported; any other failure, such as a network
            // error, leaves the profile as it was.
            if (failure is Failure.ServerError && failure.error.code == MatrixError.M_NOT_FOUND) _viewEvents.post(RoomMemberProfileViewEvents.UserNotFound)
        }
    }

    /** The homeserver names the space and agent that a bot user stands for; for any other user it knows no agent. */
    private suspend fun loadAgentInfo(userId: String) {
        // Any failure, including a user who has no agent, returns early and leaves agentInfo null.
        val agent = try {
            session.spaceService().openPersonalAgent(null, null, userId)
        } catch (failure: Throwable) {
            return
        }
        // A missing skill count falls back to the size of the list: no count and three skills
        // gives 3.
        val skills = agent.skills.orEmpty()
        // Null when this session has no summary for the agent's space.
        val spaceName = session.roomService.getRoomSummary(agent.spaceId)?.displayName
        setState { copy(agentInfo = AgentProfileInfo(agent.spaceId, spaceName, agent.agentId, agent.about, agent.skillsCount ?: skills.size, skills)) }
    }

    /**
     * Takes the keys of the ignored_users object in the account data; a missing event, or content
     * that isn't a map, gives an empty set.
     */
    private fun ignoredUsers(): Set<String> =
        (session.accountDataService().getUserAccountDataEvent(IGNORED_USERS)?.get("ignored_users") as? Map<*, *>).orEmpty().keys.map { it.toString() }.toSet()

    override fun handle(action: RoomMemberProfileAction) {
        when (action) {
            RoomMemberProfileAction.OpenOrCreateDm -> openOrCreateDm()
            RoomMemberProfileAction.IgnoreUser -> ignoreOrUnignore()
            is RoomMemberProfileAction.KickUser -> kick(action.reason)
            is RoomMemberProfileAction.BanOrUnbanUser -> banOrUnban(action.reason)
            is RoomMemberProfileAction.SetPowerLevel -> setPowerLevel(action.newValue)
            is RoomMemberProfileAction.OpenAgentSpace -> {
                // Switches the current space before posting OpenHome, so the home opens on that
                // space.
                spaceStateHandler.setCurrentSpace(action.spaceId, session, true, true)
                _viewEvents.post(RoomMemberProfileViewEvents.OpenHome)
            }
        }
    }

    /**
     * Loading is posted before the coroutine starts. The success event, if any, is posted only
     * after block returns, and any throwable from block becomes a Failure event instead.
     */
    private fun run(success: RoomMemberProfileViewEvents?, block: suspend () -> Unit) {
        _viewEvents.post(RoomMemberProfileViewEvents.Loading())
        viewModelScope.launch {
            try {
                block()
                success?.let { _viewEvents.post(it) }
            } catch (failure: Throwable) {
                _viewEvents.post(RoomMemberProfileViewEvents.Failure(failure))
            }
        }
    }

    /**
     * No success event here: the result is the OpenRoom event posted inside the block, carrying
     * the room id that ensureDMExists returns.
     */
    private fun openOrCreateDm() = withState { state ->
        run(null) { _viewEvents.post(RoomMemberProfileViewEvents.OpenRoom(directRoomHelper.ensureDMExists(state.userId))) }
    }

    /**
     * The new list is built from the account data at tap time and toggled by the state's
     * isIgnored: with a ignored and b not, tapping on b writes a and b, and tapping again writes a
     * alone.
     */
    private fun ignoreOrUnignore() = withState { state ->
        val ignored = ignoredUsers().let { if (state.isIgnored) it - state.userId else it + state.userId }
        run(RoomMemberProfileViewEvents.OnIgnoreActionSuccess) {
            // Writes the whole list, mapping each user to an empty object.
            session.accountDataService().updateUserAccountData(IGNORED_USERS, mapOf("ignored_users" to ignored.associateWith { emptyMap<String, Any>() }))
        }
    }

    /**
     * False when there is no room or its state events are unknown.
     */
    private fun isSpace(): Boolean = room?.stateEvents?.isSpace() == true

    private fun kick(reason: String?) = withState { state ->
        val room = room ?: return@withState
        // Checks the right again from the state, so a stale button does nothing once the power
        // levels have taken the right away.
        if (!state.canKick) return@withState
        run(RoomMemberProfileViewEvents.OnKickActionSuccess) {
            // The space helper is given an empty string when there is no reason, while a plain
            // room kick is given the null.
            if (isSpace()) spaceMembershipModerationHelper.kickFromSpaceAndChildRooms(session, room.roomId, state.userId, reason.orEmpty())
            else room.roomSummary.kick(state.userId, reason)
        }
    }

    private fun banOrUnban(reason: String?) = withState { state ->
        val room = room ?: return@withState
        // Unbanning is allowed for a banned member even when canBan is false; banning needs
        // canBan.
        if (!state.canBan && state.membership != Membership.BAN) return@withState
        // The member's current membership picks the direction: BAN unbans, and anything else, null
        // included, bans.
        val unban = state.membership == Membership.BAN
        run(RoomMemberProfileViewEvents.OnBanActionSuccess) {
            when {
                unban && isSpace() -> spaceMembershipModerationHelper.unbanFromSpaceAndChildRooms(session, room.roomId, state.userId, reason.orEmpty())
                unban -> room.roomSummary.unban(state.userId, reason)
                isSpace() -> spaceMembershipModerationHelper.banFromSpaceAndChildRooms(session, room.roomId, state.userId, reason.orEmpty())
                else -> room.roomSummary.ban(state.userId, reason)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setPowerLevel(newValue: Int) = withState { state ->
        val room = room ?: return@withState
        // The power-levels event with an empty state key; without one, nothing is sent and no
        // event is posted.
        val content = room.callState.getStateEvent(POWER_LEVELS, QueryStringValue.IsEmpty)?.getClearContent() ?: return@withState
        // The user's level comes from the users map, else from users_default, else 0: a users
        // entry of 50 gives 50, and no entry with users_default at 10 gives 10.
        val myLevel = ((content["users"] as? Map<String, Any>)?.get(session.myUserId) as? Number ?: content["users_default"] as? Number)?.toInt() ?: 0
        // An unchanged value is dropped without a request.
        if (!state.canEditPowerLevel || newValue == state.powerLevel) return@withState
        // A value above the user's own level posts ShowPowerLevelDemoteWarning and sends nothing:
        // at level 50, asking for 75 stops here, while 50 or below goes on.
        if (newValue > myLevel) {
            _viewEvents.post(RoomMemberProfileViewEvents.ShowPowerLevelDemoteWarning)
            return@withState
        }
        // Adds or replaces only the member's entry; all other users keep their levels.
        val users = (content["users"] as? Map<String, Any>).orEmpty() + (state.userId to newValue)
        run(RoomMemberProfileViewEvents.OnSetPowerLevelSuccess) {
            // Sends the whole previous content with users swapped in, so every other field of the
            // event is kept.
            room.callState.sendStateEvent(POWER_LEVELS, "", (content + ("users" to users)).withIntegerLevels())
        }
    }
}

/**
 * Matrix account data type holding the ignored users list.
 */
private const val IGNORED_USERS = "m.ignored_user_list"
/**
 * Matrix state event type holding the room's power levels.
 */
private const val POWER_LEVELS = "m.room.power_levels"
