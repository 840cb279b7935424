package io.valleria.chat.api.session.crypto.model

/**
 * Whether a user is verified, and whether all their devices are.
 */
enum class UserVerificationLevel {
    VERIFIED_ALL_DEVICES_TRUSTED,
    VERIFIED_WITH_DEVICES_UNTRUSTED,
    UNVERIFIED_BUT_WAS_PREVIOUSLY,
    WAS_NEVER_VERIFIED
}
