/*
 * Signs sessions out through the crypto service's deleteDevices and gives it a strategy for the
 * homeserver's password stage. Each stage goes to InterceptSignoutFlowResponseUseCase, which
 * either answers it with a fresh sign-in password or returns it. Only a returned stage reaches
 * onReAuthNeeded, and its continuation is then the caller's to resume.
 */
package io.valleria.app.features.settings.devices.v2.signout

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.common.auth.model.RegistrationFlowResponse
import kotlin.coroutines.Continuation

/** Signs the sessions [deviceIds] out on the homeserver; [onReAuthNeeded] gets the password stage that the user must answer. */
class SignoutSessionsUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
    private val interceptSignoutFlowResponseUseCase: InterceptSignoutFlowResponseUseCase,
) {
    suspend fun execute(deviceIds: List<String>, onReAuthNeeded: (SignoutSessionsReAuthNeeded) -> Unit): Result<Unit> = runCatching {
        val strategy = object : SharingStrategy {
            override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>) {
                interceptSignoutFlowResponseUseCase.execute(flowResponse, errCode, promise)?.let(onReAuthNeeded)
            }
        }
        // Any exception thrown on the way is caught by runCatching and returned as a failed
        // Result.
        activeSessionHolder.getActiveSession().cryptoService().deleteDevices(deviceIds.toMutableList<Any?>(), strategy)
        Unit
    }
}
