/*
 * Selector that returns the view state's incrementalSyncRequestState, typed as Any?.
 */
package io.valleria.app.features.home.room.detail

object TimelineIncrementalSyncRequestStateGetter :
    (RoomDetailViewState) -> Any? {
    override fun invoke(viewState: RoomDetailViewState): Any? {
        return viewState.incrementalSyncRequestState
    }
}
