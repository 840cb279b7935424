/*
 * Accepts an incoming verification request for the given user and transaction through the
 * session's verification service, offering the supported verification methods.
 */
package io.valleria.app.features.home.room.detail

import timber.log.Timber

internal suspend fun TimelineViewModel.handleAcceptVerificationAction(action: RoomDetailAction.AcceptVerificationRequest) {
    Timber.v("## SAS handleAcceptVerification ${action.otherUserId},  roomId:${initialState.roomId}, txId:${action.transactionId}")
    val existingRequest = session.cryptoService().verificationService()
        .acceptVerificationRequest(
            supportedVerificationMethodsProvider.provide(),
            action.otherUserId,
            action.transactionId
        )
    // When the service returns false, no view event is posted at all, so the view gets no success
    // signal.
    if (existingRequest) {
        _viewEvents.post(
            RoomDetailViewEvents.ActionSuccess(
                action
            )
        )
    }
}
