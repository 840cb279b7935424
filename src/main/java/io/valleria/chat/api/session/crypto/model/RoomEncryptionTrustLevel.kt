package io.valleria.chat.api.session.crypto.model

/**
 * How far the members' devices of an encrypted room are trusted.
 */
enum class RoomEncryptionTrustLevel {
    /** Encrypted, with devices nobody verified. */
    Default,

    /** Some verified user has an unverified device. */
    Warning,

    /** Every device of every verified member is verified. */
    Trusted,

    /** Encrypted with an algorithm this client does not support. */
    E2EWithUnsupportedAlgorithm
}
