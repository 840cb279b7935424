/*
 * Lists the joined rooms by combining their live summaries with a filter flow, then sorts them
 * with the breadcrumbs comparator. Actions update sharedData, the filter and the set of picked
 * room ids. Sending goes to each picked room according to the kind of SharedData. After sending,
 * SharedToRooms is posted with the picked ids.
 */
package io.valleria.app.features.share

import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.home.room.detail.composer.MessageComposerViewModel.Companion.MSG_TYPE_TEXT
import io.valleria.app.features.home.room.list.BreadcrumbsRoomComparator
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Holds what is being shared and the joined rooms to share it to, in the breadcrumbs' order and
 * narrowed by the filter; sends it to each room picked.
 */
class IncomingShareViewModel(
    initialState: IncomingShareViewState,
    private val session: Session,
    private val breadcrumbsRoomComparator: BreadcrumbsRoomComparator,
) : EventViewModel<IncomingShareViewState, IncomingShareAction, IncomingShareViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<IncomingShareViewModel, IncomingShareViewState> {
        override fun create(initialState: IncomingShareViewState): IncomingShareViewModel
    }

    companion object : MavericksViewModelFactory<IncomingShareViewModel, IncomingShareViewState> by HiltMavericksViewModelFactory(IncomingShareViewModel::class.java)

    /**
     * The filter is mirrored here because combine needs a flow. FilterWith updates both the state,
     * which the empty message reads, and this flow, which drives the list.
     */
    private val filter = MutableStateFlow(initialState.filter)

    init {
        val joinedRooms = roomSummaryQueryParams { memberships = listOf(Membership.JOIN) }
        /**
         * The list is recomputed whenever either the rooms or the filter change. A blank filter
         * keeps every room, and otherwise the match ignores case, so "dev" keeps a room named
         * "Devices".
         */
        session.roomService.getRoomSummariesLive(joinedRooms).asFlow()
            .combine(filter) { rooms, filter ->
                rooms.filter { filter.isBlank() || it.displayName.contains(filter, ignoreCase = true) }.sortedWith(breadcrumbsRoomComparator)
            }
            .setOnEach { copy(roomSummaries = Success(it)) }
    }

    override fun handle(action: IncomingShareAction) {
        when (action) {
            is IncomingShareAction.UpdateSharedData -> setState { copy(sharedData = action.sharedData) }
            is IncomingShareAction.FilterWith -> {
                setState { copy(filter = action.filter) }
                filter.value = action.filter
            }
            is IncomingShareAction.SelectRoom -> setState {
                val roomId = action.roomSummary.roomId
                // Toggles the id, so a second tap on a room unpicks it. For example, {a} becomes
                // {a, b} and then {a} again.
                copy(selectedRoomIds = if (roomId in selectedRoomIds) selectedRoomIds - roomId else selectedRoomIds + roomId)
            }
            IncomingShareAction.ShareToSelectedRooms -> handleShareToSelectedRooms()
        }
    }

    private fun handleShareToSelectedRooms() = withState { state ->
        val sharedData = state.sharedData ?: return@withState
        if (state.selectedRoomIds.isEmpty()) {
            _viewEvents.post(IncomingShareViewEvents.NoRoomSelected)
            return@withState
        }
        state.selectedRoomIds.forEach { roomId ->
            val messenger = session.roomService.get(roomId)?.getRead() ?: return@forEach
            when (sharedData) {
                is SharedData.Text -> messenger.sendTextMessage(sharedData.text, MSG_TYPE_TEXT, false, null)
                is SharedData.Attachments -> messenger.sendMedias(sharedData.attachmentData, false, null, null, null)
                is SharedData.App -> messenger.sendApp(sharedData.app, null)
                is SharedData.Card -> messenger.sendCard(sharedData.title.orEmpty(), sharedData.card, null)
            }
        }
        _viewEvents.post(IncomingShareViewEvents.SharedToRooms(state.selectedRoomIds))
    }
}
