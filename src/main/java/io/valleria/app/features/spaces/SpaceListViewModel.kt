package io.valleria.app.features.spaces

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.SpaceManager
import io.valleria.app.features.spaces.notification.GetNotificationCountForSpacesUseCase
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.core.base.EventViewModel
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The user's spaces for the space strip and the space pager: the top-level spaces (joined, and
 * those the user is invited to) and the space selected.
 */
class SpaceListViewModel @AssistedInject constructor(
    @Assisted initialState: SpaceListViewState,
    private val spaceStateHandler: SpaceManager,
    private val session: Session,
    private val vectorPreferences: VectorPreferences,
    private val getNotificationCountForSpacesUseCase: GetNotificationCountForSpacesUseCase,
    private val getSpacesUseCase: GetSpacesUseCase,
) : EventViewModel<SpaceListViewState, SpaceListAction, SpaceListViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SpaceListViewModel, SpaceListViewState> {
        override fun create(initialState: SpaceListViewState): SpaceListViewModel
    }

    companion object : MavericksViewModelFactory<SpaceListViewModel, SpaceListViewState> by HiltMavericksViewModelFactory(
        SpaceListViewModel::class.java
    )

    init {
        getSpacesUseCase.execute(roomSummaryQueryParams { memberships = listOf(Membership.JOIN, Membership.INVITE) })
            .map { spaces -> spaces.filter { it.flattenParentIds.isEmpty() && it.spaceParentIds.isEmpty() } }
            .onEach { spaces ->
                setState {
                    // A space keeps its place in the user's order; new ones come last.
                    val known = rootSpacesOrdered.orEmpty().mapNotNull { old -> spaces.firstOrNull { it.roomId == old.roomId } }
                    copy(rootSpacesOrdered = known + spaces.filter { new -> known.none { it.roomId == new.roomId } })
                }
                _viewEvents.post(SpaceListViewEvents.UpdateSpaceStatus)
            }
            .launchIn(viewModelScope)
        spaceStateHandler.observeSpace()
            .onEach { setState { copy(currentSpaceId = it.getOrNull()?.roomId) } }
            .launchIn(viewModelScope)
    }

    override fun handle(action: SpaceListAction) {
        when (action) {
            is SpaceListAction.ToggleExpand -> setState {
                copy(expandedStates = expandedStates + (action.spaceSummary.roomId to !(expandedStates[action.spaceSummary.roomId] ?: false)))
            }
            is SpaceListAction.MoveSpace -> setState {
                val spaces = rootSpacesOrdered.orEmpty().toMutableList()
                val from = spaces.indexOfFirst { it.roomId == action.spaceId }
                if (from == -1) return@setState this
                spaces.add((from + action.delta).coerceIn(0, spaces.size - 1), spaces.removeAt(from))
                copy(rootSpacesOrdered = spaces)
            }
            is SpaceListAction.LeaveSpace -> viewModelScope.launch {
                runCatching { session.roomService.leaveRoom(action.spaceSummary.roomId) }
            }
            SpaceListAction.SelectNextUnreadSpace, SpaceListAction.UpdateUnReadCount,
            is SpaceListAction.OnStartDragging, is SpaceListAction.OnEndDragging -> Unit
        }
    }
}
