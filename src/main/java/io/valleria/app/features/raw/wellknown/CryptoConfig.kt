package io.valleria.app.features.raw.wellknown

/**
 * The end-to-end encryption settings the chat SDK is configured with.
 */
class CryptoConfig(val fallbackKeySharingStrategy: Boolean = true)
