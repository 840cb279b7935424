/*
 * Accepts the room invite after a passed asset verification when the action asks for it, and posts
 * any exception thrown while accepting as a Failure view event.
 */
package io.valleria.app.features.home.room.detail

internal suspend fun TimelineViewModel.handleAssetVerificationFinishedAction(action: RoomDetailAction.AssetVerificationFinished) {
    runCatching {
        if (action.isPassed && action.acceptInviteAfterVerification) {
            acceptInvite()
        } else if (!action.isPassed) {
            return
        }
    }.onFailure { throwable ->
        _viewEvents.post(RoomDetailViewEvents.Failure(throwable))
    }
}
