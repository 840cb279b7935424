/*
 * Queries the session's joined room summaries as a live source turned into a flow, keeps those in
 * the breadcrumbs but the room this screen shows, orders them by breadcrumbsIndex and stores each
 * result as a Success. Every emission of the query replaces the whole list, so a room that leaves
 * the breadcrumbs, or is left, disappears on the next update.
 */
package io.valleria.app.features.home.room.breadcrumbs

import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import kotlinx.coroutines.flow.map

/**
 * Follows the user's breadcrumbs: the joined rooms that their m.breadcrumbs account data names, in its order
 * (each summary's breadcrumbsIndex); a room left since is no longer joined and drops out.
 */
class BreadcrumbsViewModel(
    initialState: BreadcrumbsViewState,
    session: Session
) : MavericksViewModel<BreadcrumbsViewState>(initialState) {

    interface Factory : AssistedViewModelFactory<BreadcrumbsViewModel, BreadcrumbsViewState> {
        override fun create(initialState: BreadcrumbsViewState): BreadcrumbsViewModel
    }

    /**
     * Mavericks finds the view model's factory through this companion, which hands creation to the
     * Hilt factory for this class.
     */
    companion object : MavericksViewModelFactory<BreadcrumbsViewModel, BreadcrumbsViewState> by HiltMavericksViewModelFactory(BreadcrumbsViewModel::class.java)

    init {
        /**
         * Only JOIN memberships are asked for, so an invited or left room never shows even if the
         * breadcrumbs still name it.
         */
        val joinedRooms = roomSummaryQueryParams { memberships = listOf(Membership.JOIN) }
        /**
         * Example: summaries with indices 3, 0 and 1, where index 0 is the current room, give the
         * list of index 1 then index 3; setOnEach collects for the view model's life and copies
         * each list into the state.
         */
        session.roomService.getRoomSummariesLive(joinedRooms).asFlow()
            .map { rooms ->
                rooms.filter { it.breadcrumbsIndex != RoomSummary.NOT_IN_BREADCRUMBS && it.roomId != initialState.currentRoomId }
                    .sortedBy { it.breadcrumbsIndex }
            }
            .setOnEach { copy(asyncBreadcrumbs = Success(it)) }
    }
}
