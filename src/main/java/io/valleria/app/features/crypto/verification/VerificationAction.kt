/*
 * Defines the actions a user takes in the verification sheet, the one-off events sent back to the
 * view, and a VerificationService extension that turns an action into a service call. The view
 * model passes each action through run, and run returns the request as it stands after the call.
 */
package io.valleria.app.features.crypto.verification

import io.valleria.chat.api.session.crypto.verification.PendingVerificationRequest
import io.valleria.chat.api.session.crypto.verification.VerificationService
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.ViewMarker

/** What the user does in the verification sheet. */
sealed class VerificationAction : ViewMarker {
    object RequestVerification : VerificationAction()
    object AcceptRequest : VerificationAction()
    object StartSas : VerificationAction()
    object SasMatch : VerificationAction()
    object SasDoNotMatch : VerificationAction()
    /** Opens the scanner on the other device's QR code; what it reads comes back as [QrCodeScanned]. */
    object ScanQrCode : VerificationAction()
    data class QrCodeScanned(val text: String) : VerificationAction()
    object Cancel : VerificationAction()
}

sealed class VerificationViewEvents : BaseMarker {
    data class ShowError(val message: String) : VerificationViewEvents()
    object Dismiss : VerificationViewEvents()
}

/** Runs [action] on the verification [request] with [otherUserId] (or starts one); the request it leaves. */
internal suspend fun VerificationService.run(
        action: VerificationAction,
        otherUserId: String,
        otherDeviceId: String?,
        request: PendingVerificationRequest?,
        methods: List<String>
): PendingVerificationRequest? {
    // Every action except RequestVerification needs an existing request; with no transaction id
    // those branches do nothing and the function returns null.
    val id = request?.transactionId
    // For QrCodeScanned, a code the service rejects throws IllegalArgumentException carrying the
    // scanned text, which callers can tell apart from other failures.
    when (action) {
        VerificationAction.RequestVerification -> return requestVerification(methods, otherUserId, otherDeviceId)
        VerificationAction.AcceptRequest -> id?.let { acceptVerificationRequest(methods, otherUserId, it) }
        VerificationAction.StartSas -> id?.let { startSas(otherUserId, it) }
        VerificationAction.SasMatch -> id?.let { confirmSas(otherUserId, it) }
        VerificationAction.SasDoNotMatch -> id?.let { sasMismatch(otherUserId, it) }
        is VerificationAction.QrCodeScanned -> id?.let { if (!scanQrCode(otherUserId, it, action.text)) throw IllegalArgumentException(action.text) }
        VerificationAction.Cancel -> id?.let { cancel(otherUserId, it) }
        // Makes no service call here; the scanner's result arrives later as a separate
        // QrCodeScanned action.
        VerificationAction.ScanQrCode -> Unit
    }
    // Reads the request again after the call, so the caller gets its new state rather than the one
    // passed in.
    return id?.let { getRequest(otherUserId, it) }
}
