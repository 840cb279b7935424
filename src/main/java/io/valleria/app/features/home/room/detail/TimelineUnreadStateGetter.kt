/*
 * Selector that returns unreadState from a room detail view state.
 */
package io.valleria.app.features.home.room.detail

object TimelineUnreadStateGetter :
    (RoomDetailViewState) -> Any? {
    override fun invoke(viewState: RoomDetailViewState): Any? {
        return viewState.unreadState
    }
}
