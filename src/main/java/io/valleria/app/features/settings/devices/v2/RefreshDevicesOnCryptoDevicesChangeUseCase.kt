package io.valleria.app.features.settings.devices.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import io.valleria.app.core.di.ActiveSessionHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import session3.CryptoDeviceInfo

/** Emits each time the account's sessions known to the crypto change (one signed in or out), so that the list is read again. */
class RefreshDevicesOnCryptoDevicesChangeUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
) {
    fun execute(): Flow<Unit> {
        val session = activeSessionHolder.getActiveSession()
        @Suppress("UNCHECKED_CAST")
        return (session.cryptoService().observeUserDevices(session.myUserId) as LiveData<List<CryptoDeviceInfo>>).asFlow()
            .map { devices -> devices.map { it.deviceId() }.toSet() }
            .distinctUntilChanged()
            // The first value is the sessions known now, which the list was read with.
            .drop(1)
            .map { }
    }
}
