/*
 * Asks the active session's crypto service to fetch the account's device list and returns it,
 * suspending until the fetch completes.
 */
package io.valleria.app.features.settings.devices.v2

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.session.crypto.model.DeviceInfo

/** The account's sessions as the homeserver lists them now. */
class RefreshDevicesUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
) {
    suspend fun execute(): List<DeviceInfo> {
        @Suppress("UNCHECKED_CAST")
        return activeSessionHolder.getActiveSession().cryptoService().fetchDevicesList() as List<DeviceInfo>
    }
}
