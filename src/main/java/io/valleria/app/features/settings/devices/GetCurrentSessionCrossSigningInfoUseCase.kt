/*
 * Builds a CurrentSessionCrossSigningInfo from the values the crypto service's cross-signing and
 * verification observers hold right now, without waiting for updates.
 */
package io.valleria.app.features.settings.devices

import io.valleria.app.core.di.ActiveSessionHolder

/** Whether the account has cross-signing keys and whether this session is verified with them. */
data class CurrentSessionCrossSigningInfo(
    val deviceId: String,
    val isCrossSigningInitialized: Boolean,
    val isCrossSigningVerified: Boolean,
)

class GetCurrentSessionCrossSigningInfoUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
) {
    fun execute(): CurrentSessionCrossSigningInfo {
        val session = activeSessionHolder.getActiveSession()
        val crypto = session.cryptoService()
        // A null or false value counts as not initialized, and then this session never counts as
        // verified, whatever the verification set holds.
        val initialized = crypto.observeCrossSigning().value == true
        @Suppress("UNCHECKED_CAST")
        val verified = (crypto.observeDeviceVerification().value as Set<String>?).orEmpty()
        return CurrentSessionCrossSigningInfo(
            deviceId = session.deviceId,
            isCrossSigningInitialized = initialized,
            isCrossSigningVerified = initialized && "${session.myUserId}|${session.deviceId}" in verified,
        )
    }
}
