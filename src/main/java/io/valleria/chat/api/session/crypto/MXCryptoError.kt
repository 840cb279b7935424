package io.valleria.chat.api.session.crypto

/**
 * An event that could not be decrypted, and why.
 */
sealed class MXCryptoError : Throwable() {

    data class Base(
        val errorType: ErrorType,
        val technicalMessage: String,
        /** A description to show, when the technical message is not meant for the user. */
        val detailedErrorDescription: String? = null
    ) : MXCryptoError()

    enum class ErrorType {
        UNABLE_TO_DECRYPT,
        UNKNOWN_INBOUND_SESSION_ID,
        UNKNOWN_MESSAGE_INDEX,
        BAD_ENCRYPTED_MESSAGE,
        MISSING_FIELDS,
        UNSUPPORTED_ALGORITHM
    }
}
