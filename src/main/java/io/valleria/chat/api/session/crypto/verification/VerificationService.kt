package io.valleria.chat.api.session.crypto.verification

import emoji.EmojiRepresentation

/** The methods of the verification protocol. */
object VerificationMethod {
    const val SAS = "m.sas.v1"
    const val QR_CODE_SHOW = "m.qr_code.show.v1"
    const val QR_CODE_SCAN = "m.qr_code.scan.v1"
    const val RECIPROCATE = "m.reciprocate.v1"
}

/** A verification with [otherUserId], as it stands now. */
data class PendingVerificationRequest(
        val transactionId: String,
        val otherUserId: String,
        val otherDeviceId: String?,
        val isIncoming: Boolean,
        val state: VerificationState,
        val theirMethods: List<String> = emptyList(),
        val emojis: List<EmojiRepresentation>? = null,
        val decimals: List<Int>? = null,
        /** The QR code this device shows, when both sides can use one. */
        val qrCodeText: String? = null,
        /** Why it was cancelled ("m.mismatched_sas", "m.user", ...). */
        val cancelCode: String? = null
)

/** Verifies devices with the protocol's requests, short authentication strings and QR codes. */
interface VerificationService {
    /** Asks [otherUserId]'s devices ([otherDeviceId] only, when given) to verify; the new request. */
    suspend fun requestVerification(methods: List<String>, otherUserId: String, otherDeviceId: String? = null): PendingVerificationRequest

    /** Answers an incoming request with this device's [methods]; false when there's no such request. */
    suspend fun acceptVerificationRequest(methods: List<String>, otherUserId: String, transactionId: String): Boolean

    /** Starts the SAS of a ready request. */
    suspend fun startSas(otherUserId: String, transactionId: String): Boolean

    /** The user saw the same emojis or numbers on both devices. */
    suspend fun confirmSas(otherUserId: String, transactionId: String)

    /** The user saw different emojis or numbers: the verification is cancelled. */
    suspend fun sasMismatch(otherUserId: String, transactionId: String)

    /** Reads the QR code that the other device shows; false when it isn't that device's code for this request. */
    suspend fun scanQrCode(otherUserId: String, transactionId: String, text: String): Boolean

    suspend fun cancel(otherUserId: String, transactionId: String)

    fun getRequest(otherUserId: String, transactionId: String): PendingVerificationRequest?

    /** The requests with [otherUserId] not yet done or cancelled. */
    fun getPendingRequests(otherUserId: String): List<PendingVerificationRequest>
}
