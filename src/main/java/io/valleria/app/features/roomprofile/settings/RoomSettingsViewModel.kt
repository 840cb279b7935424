/*
 * Keeps the room settings state. The room's summary, history visibility and join rule arrive
 * through flows started in init, and the user's edits arrive through handle as pending values.
 * save sends each pending value that differs from the room, in a fixed order (avatar, name, topic,
 * history visibility, join rule), then clears the pending values and posts Success. A thrown error
 * stops the remaining steps and posts Failure. isLoading is set before the coroutine starts, and a
 * Save while it is set does nothing.
 */
package io.valleria.app.features.roomprofile.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import io.valleria.services.flow.toFlowRoom
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** Edits the room's avatar, name, topic, history visibility and who can join; saving sends only what changed. */
class RoomSettingsViewModel(
    initialState: RoomSettingsViewState,
    private val session: Session,
    private val stringProvider: StringProvider
) : EventViewModel<RoomSettingsViewState, RoomSettingsAction, RoomSettingsViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomSettingsViewModel, RoomSettingsViewState> {
        override fun create(initialState: RoomSettingsViewState): RoomSettingsViewModel
    }

    companion object : MavericksViewModelFactory<RoomSettingsViewModel, RoomSettingsViewState> by HiltMavericksViewModelFactory(RoomSettingsViewModel::class.java)

    /**
     * Null when the session has no room with this id; init then starts nothing and save returns
     * early, so the state keeps its defaults.
     */
    private val room = session.roomService.get(initialState.roomId)

    init {
        /**
         * Each non-null summary update also recomputes which joined spaces hold the room.
         */
        @Suppress("UNCHECKED_CAST")
        (room?.getLifecycle() as LiveData<RoomSummary?>?)?.asFlow()
            ?.onEach { summary -> if (summary != null) setState { copy(roomSummary = Success(summary), parentSpaceIds = spacesHolding(summary)) } }
            ?.launchIn(viewModelScope)
        /**
         * The history_visibility string of this state event becomes currentHistoryVisibility; when
         * the event is absent or the value is not a String, the default "shared" stays.
         */
        room?.toFlowRoom()?.getStateEvent("m.room.history_visibility", QueryStringValue.IsEmpty)
            ?.onEach { event -> (event.getOrNull()?.content?.get("history_visibility") as? String)?.let { setState { copy(currentHistoryVisibility = it) } } }
            ?.launchIn(viewModelScope)
        /**
         * In the same way, join_rule updates currentJoinRule, whose default is "invite".
         */
        room?.toFlowRoom()?.getStateEvent("m.room.join_rules", QueryStringValue.IsEmpty)
            ?.onEach { event -> (event.getOrNull()?.content?.get("join_rule") as? String)?.let { setState { copy(currentJoinRule = it) } } }
            ?.launchIn(viewModelScope)
    }

    /** The spaces the user joined that list the room as a child or that the room names as its parent. */
    private fun spacesHolding(summary: RoomSummary): List<String> =
        session.roomService.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN); typeFilter = listOf(RoomSummary.ROOM_TYPE_SPACE) })
            .filter { space -> space.roomId in summary.spaceParentIds || space.spaceChildren.orEmpty().any { it.childRoomId == summary.roomId } }
            .map { it.roomId }

    /**
     * The Set actions only record a pending value; nothing is sent until Save.
     */
    override fun handle(action: RoomSettingsAction) {
        when (action) {
            is RoomSettingsAction.SetRoomName -> setState { copy(newName = action.newName) }
            is RoomSettingsAction.SetRoomTopic -> setState { copy(newTopic = action.newTopic) }
            is RoomSettingsAction.SetRoomHistoryVisibility -> setState { copy(newHistoryVisibility = action.visibility) }
            is RoomSettingsAction.SetRoomJoinRule -> setState { copy(newJoinRule = action.joinRule) }
            is RoomSettingsAction.SetAvatarAction -> setState { copy(avatarAction = action.avatarAction) }
            RoomSettingsAction.Save -> save()
        }
    }

    private fun save() = withState { state ->
        val summary = state.roomSummary() ?: return@withState
        // Returns early when there is no room, a save is already running, or nothing differs from
        // the room, which is the same check that enables the button.
        if (room == null || state.isLoading || !state.showSaveAction()) return@withState
        // Set before the coroutine starts, so a second press sees isLoading and returns, and the
        // form becomes read-only.
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                // The avatar goes first: a picked image is uploaded and the value upload returns
                // is sent as the url of the room's avatar state event; a delete sends that event
                // with empty content.
                when (val avatar = state.avatarAction) {
                    is RoomSettingsViewState.AvatarAction.UpdateAvatar ->
                        room.callState.sendStateEvent("m.room.avatar", "", mapOf("url" to session.uploadTask.upload(avatar.newAvatarUri, avatar.newAvatarFileName)))
                    RoomSettingsViewState.AvatarAction.DeleteAvatar -> room.callState.sendStateEvent("m.room.avatar", "", emptyMap())
                    RoomSettingsViewState.AvatarAction.None -> Unit
                }
                // Name and topic are sent only when they differ from the summary captured at the
                // start of this save.
                state.newName?.takeIf { it != summary.name }?.let { room.metadata.updateName(it) }
                state.newTopic?.takeIf { it != summary.topic }?.let { room.metadata.updateTopic(it) }
                // Sent as the state event's content, e.g. {"history_visibility": "joined"}.
                state.newHistoryVisibility?.takeIf { it != state.currentHistoryVisibility }?.let {
                    room.callState.sendStateEvent("m.room.history_visibility", "", mapOf("history_visibility" to it))
                }
                state.newJoinRule?.takeIf { it != state.currentJoinRule }?.let { joinRule ->
                    val allow = state.parentSpaceIds.map { mapOf("type" to "m.room_membership", "room_id" to it) }
                    // Only "restricted" carries the allow list; "invite" and "public" are sent
                    // with join_rule alone.
                    room.callState.sendStateEvent("m.room.join_rules", "", if (joinRule == "restricted") mapOf("join_rule" to joinRule, "allow" to allow) else mapOf("join_rule" to joinRule))
                }
                // Reached only after every step succeeded; with the pending values cleared, the
                // form falls back to the room's values as the flows report them.
                setState { copy(isLoading = false, avatarAction = RoomSettingsViewState.AvatarAction.None, newName = null, newTopic = null, newHistoryVisibility = null, newJoinRule = null) }
                _viewEvents.post(RoomSettingsViewEvents.Success)
            } catch (failure: Throwable) {
                // On failure the pending edits stay in the state, so the form still shows them;
                // steps that already succeeded are not undone.
                setState { copy(isLoading = false) }
                _viewEvents.post(RoomSettingsViewEvents.Failure(failure))
            }
        }
    }
}
