/*
 * Keeps the room's join rule and its allowed spaces in Mavericks state, filled from the room
 * summary and the m.room.join_rules state event. The user's picks are applied on top and held in
 * separate fields, so canSave compares the two and later room updates do not wipe the picks. Save
 * sends the picked rule as a new join rules event, sets isLoading while it runs, then posts
 * Success or Failure.
 */
package io.valleria.app.features.roomprofile.settings.joinrule.advanced

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.matrix.toMatrixItem
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleController
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences
import io.valleria.services.flow.toFlowRoom
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** The room's join rule page: picks who can join and, for space members only, which of the joined spaces; saving sends the rule. */
class RoomJoinRuleChooseRestrictedViewModel(
    initialState: RoomJoinRuleChooseRestrictedState,
    private val session: Session,
    private val vectorPreferences: VectorPreferences,
    private val stringProvider: StringProvider
) : EventViewModel<RoomJoinRuleChooseRestrictedState, RoomJoinRuleChooseRestrictedActions, RoomJoinRuleChooseRestrictedEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomJoinRuleChooseRestrictedViewModel, RoomJoinRuleChooseRestrictedState> {
        override fun create(initialState: RoomJoinRuleChooseRestrictedState): RoomJoinRuleChooseRestrictedViewModel
    }

    companion object : MavericksViewModelFactory<RoomJoinRuleChooseRestrictedViewModel, RoomJoinRuleChooseRestrictedState> by HiltMavericksViewModelFactory(RoomJoinRuleChooseRestrictedViewModel::class.java)

    /**
     * Null when the session does not know the room; neither watcher in init starts then, and save
     * returns early.
     */
    private val room = session.roomService.get(initialState.roomId)

    init {
        /**
         * Each non-null summary sets roomSummary and reloads the joined spaces, so the candidate
         * list is refreshed whenever the summary changes.
         */
        @Suppress("UNCHECKED_CAST")
        (room?.getLifecycle() as LiveData<RoomSummary?>?)?.asFlow()
            ?.onEach { summary -> if (summary != null) setState { copy(roomSummary = Success(summary), possibleSpaceCandidate = joinedSpaces()) } }
            ?.launchIn(viewModelScope)
        /**
         * The join rules event with an empty state key. Each emission with content replaces the
         * room-side rule and allow list; one without a string join_rule changes nothing.
         */
        room?.toFlowRoom()?.getStateEvent("m.room.join_rules", QueryStringValue.IsEmpty)
            ?.onEach { event ->
                val content = event.getOrNull()?.content ?: return@onEach
                // Keeps allow entries that are maps with a string room_id. For example, [{type:
                // m.room_membership, room_id: !a}, {type: x}] gives [!a], and a missing or
                // non-list allow gives [].
                val allow = (content["allow"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("room_id") as? String }
                (content["join_rule"] as? String)?.let { setState { copy(currentRoomJoinRule = it, initialAllowList = allow) } }
            }
            ?.launchIn(viewModelScope)
    }

    private fun joinedSpaces() =
        session.roomService.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN); typeFilter = listOf(RoomSummary.ROOM_TYPE_SPACE) })
            .map { it.toMatrixItem() }

    override fun handle(action: RoomJoinRuleChooseRestrictedActions) {
        when (action) {
            is RoomJoinRuleChooseRestrictedActions.SelectJoinRuleType -> withState { state ->
                setState { copy(selectedJoinRule = action.rule) }
                // state was read before the setState above, but allowList does not depend on the
                // selected rule, so the check sees the same list. roomSummary() is null until the
                // summary loads, which yields no spaces.
                if (action.rule == RoomJoinRuleController.RESTRICTED) {
                    // The spaces that hold the room are let in until the user picks others.
                    if (state.allowList.isEmpty()) setState { copy(updatedAllowList = spacesHolding(roomSummary())) }
                    _viewEvents.post(RoomJoinRuleChooseRestrictedEvents.NavigateToChooseRestricted)
                }
            }
            is RoomJoinRuleChooseRestrictedActions.ToggleSelection -> setState {
                // An id already in the list is removed, otherwise it is appended. Toggling !b on
                // [!a] gives [!a, !b], while initialAllowList stays as read from the room.
                copy(updatedAllowList = if (action.spaceId in allowList) allowList - action.spaceId else allowList + action.spaceId)
            }
            RoomJoinRuleChooseRestrictedActions.Save -> save()
        }
    }

    /**
     * Joined spaces linked to the room in either direction: the room names the space as a parent,
     * or the space names the room as a child.
     */
    private fun spacesHolding(summary: RoomSummary?): List<String> =
        if (summary == null) emptyList() else session.roomService.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN); typeFilter = listOf(RoomSummary.ROOM_TYPE_SPACE) })
            .filter { space -> space.roomId in summary.spaceParentIds || space.spaceChildren.orEmpty().any { it.childRoomId == summary.roomId } }
            .map { it.roomId }

    private fun save() = withState { state ->
        if (room == null || state.isLoading || !state.canSave()) return@withState
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                // Only the restricted rule carries allow, with one m.room_membership entry per
                // picked space id.
                val content = if (state.joinRule == RoomJoinRuleController.RESTRICTED) {
                    mapOf("join_rule" to state.joinRule, "allow" to state.allowList.map { mapOf("type" to "m.room_membership", "room_id" to it) })
                } else {
                    mapOf("join_rule" to state.joinRule)
                }
                room.callState.sendStateEvent("m.room.join_rules", "", content)
                setState { copy(isLoading = false) }
                _viewEvents.post(RoomJoinRuleChooseRestrictedEvents.Success)
            } catch (failure: Throwable) {
                setState { copy(isLoading = false) }
                _viewEvents.post(RoomJoinRuleChooseRestrictedEvents.Failure(failure))
            }
        }
    }
}
