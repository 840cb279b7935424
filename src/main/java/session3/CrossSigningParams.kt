package session3

import io.valleria.auth.api.auth.SharingStrategy

/**
 * How to set up cross-signing: [sharingStrategy] answers the interactive authentication of the key
 * upload; [forceReset] replaces keys that already exist.
 */
data class CrossSigningParams(
    val sharingStrategy: SharingStrategy?,
    val forceReset: Boolean = false
)
