/*
 * Singleton Function1 that reads the nullable emptyState, a StateView.State.Empty, from a
 * HomeRoomListViewState.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.core.platform.StateView

internal object HomeRoomListEmptyStateGetter : Function1<HomeRoomListViewState, StateView.State.Empty?> {
    override fun invoke(p1: HomeRoomListViewState): StateView.State.Empty? = p1.emptyState
}
