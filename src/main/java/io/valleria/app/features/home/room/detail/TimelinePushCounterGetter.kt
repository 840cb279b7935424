/*
 * Selector that returns pushCounter from a room detail view state.
 */
package io.valleria.app.features.home.room.detail

object TimelinePushCounterGetter :
    (RoomDetailViewState) -> Any? {
    override fun invoke(viewState: RoomDetailViewState): Any? {
        return viewState.pushCounter
    }
}
