/*
 * Selector that returns the view state's canShowJumpToReadMarker, typed as Any?.
 */
package io.valleria.app.features.home.room.detail

object TimelineCanShowJumpToReadMarkerGetter :
    (RoomDetailViewState) -> Any? {
    override fun invoke(viewState: RoomDetailViewState): Any? {
        return viewState.canShowJumpToReadMarker
    }
}
