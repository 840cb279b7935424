package io.valleria.app.features.crypto.verification

/**
 * The verification methods this device supports.
 */
class SupportedVerificationMethodsProvider(
    private val capabilityChecker: CapabilityChecker,
)
