package io.valleria.chat.api.session.crypto.verification

/**
 * Where a verification request stands, from its sending to its end.
 */
enum class VerificationState {
    REQUEST,
    /** Both sides agreed on the methods; a SAS can be started or a QR code scanned. */
    READY,
    /** The short authentication string is there for the user to compare. */
    SHOW_SAS,
    WAITING,
    CANCELED_BY_ME,
    CANCELED_BY_OTHER,
    DONE;

    fun isCanceled(): Boolean = this == CANCELED_BY_ME || this == CANCELED_BY_OTHER
}
