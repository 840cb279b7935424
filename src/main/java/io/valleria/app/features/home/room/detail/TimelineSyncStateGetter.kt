/*
 * Selector that returns syncState from a room detail view state.
 */
package io.valleria.app.features.home.room.detail

object TimelineSyncStateGetter :
    (RoomDetailViewState) -> Any? {
    override fun invoke(viewState: RoomDetailViewState): Any? {
        return viewState.syncState
    }
}
