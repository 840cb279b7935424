package io.valleria.chat.api.session.crypto.crosssigning

/**
 * The trust in a device: signed by its owner's cross-signing key, or verified on this device.
 */
data class TrustStatus(val crossSigningVerified: Boolean, val locallyVerified: Boolean?) {
    fun isVerified(): Boolean = crossSigningVerified || locallyVerified == true
}
