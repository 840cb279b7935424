package org.gallarel.rustcomponents.sdk.crypto

/** The failures of a signature check, each with its message (see [SignatureExceptionConverter]). */
sealed class SignatureException(message: String) : Exception(message) {
    class Signature(message: String) : SignatureException(message)

    class Identifier(message: String) : SignatureException(message)

    class CryptoStore(message: String) : SignatureException(message)

    class UnknownDevice(message: String) : SignatureException(message)

    class UnknownUserIdentity(message: String) : SignatureException(message)
}
