package io.valleria.app.features.settings.devices.v2.rename

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.settings.devices.v2.RefreshDevicesUseCase

/** Gives the session [deviceId] a new name on the homeserver, then reads the sessions back. */
class RenameSessionUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
) {
    suspend fun execute(deviceId: String, newName: String): Result<Unit> = runCatching {
        activeSessionHolder.getActiveSession().cryptoService().setDeviceName(deviceId, newName)
        refreshDevicesUseCase.execute()
        Unit
    }
}
