package io.valleria.chat.api.session.crypto.verification

/**
 * Told when a verification request with [otherUserId] changes state.
 */
interface VerificationListener {
    fun onVerificationStateChanged(transactionId: String, otherUserId: String, state: VerificationState)
}
