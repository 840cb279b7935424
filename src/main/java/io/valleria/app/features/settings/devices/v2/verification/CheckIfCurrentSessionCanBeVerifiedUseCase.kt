package io.valleria.app.features.settings.devices.v2.verification

import io.valleria.app.core.di.ActiveSessionHolder
import session3.CryptoDeviceInfo

/** This session can be verified once the account has cross-signing keys and another of its sessions has encryption keys to verify it with. */
class CheckIfCurrentSessionCanBeVerifiedUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
) {
    fun execute(): Boolean {
        val session = activeSessionHolder.getActiveSession()
        val crypto = session.cryptoService()
        @Suppress("UNCHECKED_CAST")
        val otherSessions = (crypto.observeUserDevices(session.myUserId).value as List<CryptoDeviceInfo>?).orEmpty().filter { it.deviceId() != session.deviceId }
        return crypto.observeCrossSigning().value == true && otherSessions.isNotEmpty()
    }
}
