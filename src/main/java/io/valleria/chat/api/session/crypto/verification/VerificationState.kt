package io.valleria.chat.api.session.crypto.verification

/**
 * Where a verification request stands, from its sending to its end.
 */
enum class VerificationState {
    REQUEST,
    WAITING,
    CANCELED_BY_ME,
    CANCELED_BY_OTHER,
    DONE;

    fun isCanceled(): Boolean = this == CANCELED_BY_ME || this == CANCELED_BY_OTHER
}
