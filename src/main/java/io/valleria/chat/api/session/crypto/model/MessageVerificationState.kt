package io.valleria.chat.api.session.crypto.model

/**
 * What is known of the device that sent a decrypted message.
 */
enum class MessageVerificationState {
    VERIFIED,
    UNVERIFIED,
    UNKNOWN_DEVICE,
    UNSAFE_SOURCE
}
