package io.valleria.app.features.spaces

import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.SpaceManager
import io.valleria.app.features.spaces.notification.GetNotificationCountForSpacesUseCase
import io.valleria.app.features.spaces.notification.GetNotificationCountForSpacesUseCase.RoomAggregateNotificationCount
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.core.base.EventViewModel
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The user's spaces for the space list: root spaces in the user's order (kept per space in its
 * room account data), their sub-spaces, unread counts, and the current space of [SpaceManager].
 */
class SpaceListViewModel(
    initialState: SpaceListViewState,
    private val spaceStateHandler: SpaceManager,
    private val session: Session,
    private val vectorPreferences: VectorPreferences,
    private val getNotificationCountForSpacesUseCase: GetNotificationCountForSpacesUseCase,
    private val getSpacesUseCase: GetSpacesUseCase,
) : EventViewModel<SpaceListViewState, SpaceListAction, SpaceListViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<SpaceListViewModel, SpaceListViewState> {
        override fun create(initialState: SpaceListViewState): SpaceListViewModel
    }

    companion object : MavericksViewModelFactory<SpaceListViewModel, SpaceListViewState> by HiltMavericksViewModelFactory(SpaceListViewModel::class.java) {
        /** The room account data that holds a root space's place in the list (MSC3230). */
        const val SPACE_ORDER_TYPE = "org.matrix.msc3230.space_order"
    }

    init {
        spaceStateHandler.observeSpace()
            .map { it.getOrNull()?.roomId }
            .distinctUntilChanged()
            .setOnEach { copy(currentSpaceId = it) }

        val memberships = if (vectorPreferences.autoAcceptInvites()) listOf(Membership.JOIN) else listOf(Membership.JOIN, Membership.INVITE)
        getSpacesUseCase.execute(roomSummaryQueryParams { this.memberships = memberships })
            .setOnEach { spaces ->
                // A space is under another of the user's spaces when it names it as parent or is named as its child.
                val parents = spaces.associate { space ->
                    space.roomId to (space.spaceParentIds + spaces.filter { parent -> parent.spaceChildren.orEmpty().any { it.childRoomId == space.roomId } }
                        .map { it.roomId }).filter { it != space.roomId && spaces.any { other -> other.roomId == it } }.distinct()
                }
                copy(
                    rootSpacesOrdered = ordered(spaces.filter { parents[it.roomId].isNullOrEmpty() }, spaceOrderLocalEchos),
                    childSpaces = spaces.flatMap { space -> parents[space.roomId].orEmpty().map { it to space } }.groupBy({ it.first }, { it.second }),
                )
            }

        combine(
            getSpacesUseCase.execute(roomSummaryQueryParams { this.memberships = listOf(Membership.JOIN) }),
            session.roomService.getRoomSummariesLive(roomSummaryQueryParams { this.memberships = listOf(Membership.JOIN) }).asFlow(),
        ) { spaces, rooms -> countsBySpace(spaces, rooms) }
            .setOnEach { copy(spaceCounts = it) }

        getNotificationCountForSpacesUseCase.execute().setOnEach { copy(homeAggregateCount = it) }
    }

    override fun handle(action: SpaceListAction) {
        when (action) {
            SpaceListAction.SelectNextUnreadSpace -> handleSelectNextUnreadSpace()
            is SpaceListAction.OnStartDragging -> if (action.expanded) setExpanded(action.spaceId, false)
            is SpaceListAction.OnEndDragging -> if (action.expanded) setExpanded(action.spaceId, true)
            is SpaceListAction.ToggleExpand -> withState { state ->
                setExpanded(action.spaceSummary.roomId, state.expandedStates[action.spaceSummary.roomId] != true)
            }
            SpaceListAction.UpdateUnReadCount -> handleUpdateUnreadCount()
            is SpaceListAction.MoveSpace -> handleMoveSpace(action)
            is SpaceListAction.LeaveSpace -> handleLeaveSpace(action.spaceSummary)
        }
    }

    private fun setExpanded(spaceId: String, expanded: Boolean) =
        setState { copy(expandedStates = expandedStates + (spaceId to expanded)) }

    /** The spaces with an order first (by order), then the others as the session lists them. */
    private fun ordered(spaces: List<RoomSummary>, localEchos: Map<String, String>): List<RoomSummary> =
        spaces.sortedWith(compareBy(nullsLast()) { space ->
            localEchos[space.roomId] ?: session.roomService.get(space.roomId)?.accountDataService()
                ?.getAccountDataEvent(SPACE_ORDER_TYPE)?.get("order") as? String
        })

    /** The unread counts of each space: the joined rooms that name it as parent or that it names as child. */
    private fun countsBySpace(spaces: List<RoomSummary>, rooms: List<RoomSummary>): Map<String, RoomAggregateNotificationCount> =
        spaces.associate { space ->
            val children = space.spaceChildren.orEmpty().map { it.childRoomId }
            val inSpace = rooms.filter { space.roomId in it.flattenParentIds || space.roomId in it.spaceParentIds || it.roomId in children }
            space.roomId to RoomAggregateNotificationCount(inSpace.sumOf { it.notificationCount }, inSpace.sumOf { it.highlightCount })
        }

    private fun handleUpdateUnreadCount() {
        val spaces = session.roomService.getRoomSummaries(roomSummaryQueryParams {
            memberships = listOf(Membership.JOIN)
            typeFilter = listOf(RoomSummary.ROOM_TYPE_SPACE)
        })
        val rooms = session.roomService.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
        setState { copy(spaceCounts = countsBySpace(spaces, rooms)) }
        _viewEvents.post(SpaceListViewEvents.UpdateSpaceStatus)
    }

    /** Selects the first space after the current one (in list order, wrapping) that has unread messages. */
    private fun handleSelectNextUnreadSpace() = withState { state ->
        val spaces = state.rootSpacesOrdered?.filter { it.membership == Membership.JOIN }.orEmpty()
        val current = spaces.indexOfFirst { it.roomId == state.currentSpaceId }
        val next = (1..spaces.size).map { spaces[(current + it).mod(spaces.size)] }
            .firstOrNull { (state.spaceCounts[it.roomId]?.totalCount ?: 0) > 0 } ?: return@withState
        spaceStateHandler.setCurrentSpace(next.roomId, session, true, true)
    }

    /** Moves a root space by [SpaceListAction.MoveSpace.delta] places and saves the new order of each space that changed place. */
    private fun handleMoveSpace(action: SpaceListAction.MoveSpace) = withState { state ->
        val spaces = state.rootSpacesOrdered ?: return@withState
        val from = spaces.indexOfFirst { it.roomId == action.spaceId }
        if (from == -1) return@withState
        val to = (from + action.delta).coerceIn(0, spaces.lastIndex)
        if (to == from) return@withState
        val moved = spaces.toMutableList().apply { add(to, removeAt(from)) }
        val orders = moved.mapIndexed { index, space -> space.roomId to "%06d".format(index) }.toMap()
        setState { copy(rootSpacesOrdered = moved, spaceOrderLocalEchos = orders) }
        viewModelScope.launch {
            orders.forEach { (spaceId, order) ->
                val data = session.roomService.get(spaceId)?.accountDataService() ?: return@forEach
                if (data.getAccountDataEvent(SPACE_ORDER_TYPE)?.get("order") != order) {
                    runCatching { data.updateAccountData(SPACE_ORDER_TYPE, mapOf("order" to order)) }
                        .onFailure { Timber.e(it, "Failed to save the order of $spaceId") }
                }
            }
        }
    }

    private fun handleLeaveSpace(spaceSummary: RoomSummary) {
        viewModelScope.launch {
            runCatching { session.roomService.leaveRoom(spaceSummary.roomId) }
                .onSuccess {
                    if (spaceStateHandler.getSpaceId() == spaceSummary.roomId) spaceStateHandler.setCurrentSpace(null, session, true, true)
                }
                .onFailure { Timber.e(it, "Failed to leave ${spaceSummary.roomId}") }
        }
    }
}
