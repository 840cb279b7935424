package io.valleria.app.features.onboarding

import org.gallarel.android.sdk.api.auth.registration.Stage
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.VectorOverrides
import io.valleria.auth.api.session.Session
import io.valleria.core.resources.StringProvider
import api.ApiHost
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.registration.FlowResult
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import kotlinx.coroutines.CancellationException

// Stage.mandatory tells whether a registration action is mandatory
private fun List<Stage>.firstMandatoryOrNull(): Stage? = firstOrNull { it.mandatory }

private fun List<Stage>.firstOptionalOrNull(): Stage? = firstOrNull { !it.mandatory }

/**
 * Only Dummy entries count here; other entries with mandatory true are ignored.
 */
private fun List<Stage>.hasMandatoryDummy(): Boolean = any { it is Stage.Dummy && it.mandatory }

/**
 * Drops every Dummy entry, whatever mandatory is, and keeps the rest in order.
 */
private fun List<Stage>.ignoreDummy(): List<Stage> = filter { it !is Stage.Dummy }

/**
 * Runs a registration step and works out what comes next: the account is made, or the next
 * stage the homeserver asks for (a dummy stage is passed without asking the user).
 */
class RegistrationActionHandler(
    private val registrationWizardActionDelegate: RegistrationWizardActionDelegate,
    private val authenticationService: AuthenticationService,
    private val vectorOverrides: VectorOverrides,
    private val vectorFeatures: VectorFeatures,
    private val apiHost: ApiHost,
    private val stringProvider: StringProvider,
) {

    sealed interface Result {
        data class RegistrationComplete(val session: Session) : Result
        data class NextStage(val stage: Stage) : Result
        object MissingNextStage : Result
        data class StartRegistration(val flowResult: FlowResult) : Result
        object SendEmailSuccess : Result
        object SendMsisdnSuccess : Result
        data class Error(val cause: Throwable) : Result
    }

    suspend fun processAction(action: RegisterAction): Result =
        runCatching { registrationWizardActionDelegate.executeAction(action) }.fold(
            onSuccess = { processResult(action, it) },
            // A step the user went back from is dropped, not reported as failed.
            onFailure = { if (it is CancellationException) throw it else Result.Error(it) },
        )

    private suspend fun processResult(action: RegisterAction, result: RegistrationResult): Result = when (result) {
        is RegistrationResult.Success -> Result.RegistrationComplete(result.session)
        is RegistrationResult.FlowResponse -> when {
            action is RegisterAction.AddThreePid && action.threePid is RegisterThreePid.Email -> Result.SendEmailSuccess
            action is RegisterAction.AddThreePid || action is RegisterAction.SendAgainThreePid -> Result.SendMsisdnSuccess
            action is RegisterAction.StartRegistration -> Result.StartRegistration(result.flowResult)
            else -> nextStage(result.flowResult)
        }
    }

    /** The first stage still missing, mandatory ones first; a dummy stage is passed straight away. */
    private suspend fun nextStage(flowResult: FlowResult): Result {
        val missing = flowResult.missingStages
        if (missing.hasMandatoryDummy() && missing.ignoreDummy().none { it.mandatory }) {
            return processAction(RegisterAction.RegisterDummy)
        }
        val next = missing.ignoreDummy().let { it.firstMandatoryOrNull() ?: it.firstOptionalOrNull() }
        return next?.let { Result.NextStage(it) } ?: Result.MissingNextStage
    }
}
