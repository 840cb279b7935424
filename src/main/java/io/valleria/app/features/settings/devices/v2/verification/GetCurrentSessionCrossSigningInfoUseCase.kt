package io.valleria.app.features.settings.devices.v2.verification

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.settings.devices.CurrentSessionCrossSigningInfo

/** Whether the account has cross-signing keys and whether this session is verified with them (as the legacy session list reads it). */
class GetCurrentSessionCrossSigningInfoUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
) {
    fun execute(): CurrentSessionCrossSigningInfo =
        io.valleria.app.features.settings.devices.GetCurrentSessionCrossSigningInfoUseCase(activeSessionHolder).execute()
}
