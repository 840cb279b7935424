package org.gallarel.android.sdk.internal.session.systemnotification

import timber.log.Timber
import crypto.CryptoManager
import io.valleria.chat.api.session.crypto.MXCryptoError
import io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.systemnotification.SystemNotificationResponse
import io.valleria.chat.api.session.systemnotification.SystemNotificationService
import request.SystemNotificationRequest

internal class DefaultSystemNotificationService(
        private val getRoomSystemNotificationTask: GetSystemNotificationTask,
        /** Null while the session has no crypto; encrypted events then stay as they came. */
        private val cryptoService: CryptoManager?) : SystemNotificationService {

    override suspend fun getSystemNotificationEvents(request: SystemNotificationRequest): SystemNotificationResponse {
        // limit is not passed, so each page asks for the default 20 events.
        val response = getRoomSystemNotificationTask.execute(GetSystemNotificationTask.Params(from = request.from,
            to = request.to, dir = request.dir))
        // Events are decrypted in place on the returned response; a null data list returns it
        // unchanged.
        response.data?.forEach {
            val event = it.chunk
            val roomId = event?.roomId
            if (event != null && event.isEncrypted && roomId != null) {
                decryptIfNeeded(event, roomId)
            }
        }
        return response
    }

    private suspend fun decryptIfNeeded(event: Event, roomId: String) {
        try {
            val crypto = cryptoService ?: return
            val res =
                crypto.decryptEvent(event.copy(roomId = roomId), buildRoomSyncTag(roomId))
            // The result goes on the original event object, not on the copy passed to
            // decryptEvent. CryptoManager declares no result type yet (the crypto stand-in will);
            // a result in the shape the events keep is used as it is.
            (res as? OlmDecryptionResult)?.let { event.mxDecryptionResult = it }
        } catch (e: MXCryptoError) {
            // Errors are caught per event, so one failure leaves the rest of the page decrypted.
            Timber.v(e, "Failed to decrypt $roomId")
            if (e is MXCryptoError.Base) {
                event.mCryptoError = e.errorType
                // An empty technical message falls back to the detailed description.
                event.mCryptoErrorReason = e.technicalMessage.ifEmpty { null } ?: e.detailedErrorDescription
            }
        }
    }

    private fun buildRoomSyncTag(roomId: String): String =
        "RoomSyncHandler$roomId"
}
