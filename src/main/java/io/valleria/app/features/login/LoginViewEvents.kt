package io.valleria.app.features.login

import io.valleria.core.base.BaseMarker
import org.gallarel.android.sdk.api.auth.registration.FlowResult

/** What the legacy sign-in screens are told once, to move from one step to the next. */
sealed class LoginViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable) : LoginViewEvents()
    object OutdatedHomeserver : LoginViewEvents()
    object OpenServerSelection : LoginViewEvents()
    object OnLoginFlowRetrieved : LoginViewEvents()
    data class OnSignModeSelected(val signMode: SignMode) : LoginViewEvents()
    object OnResetPasswordSendThreePidDone : LoginViewEvents()
    object OnResetPasswordMailConfirmationSuccess : LoginViewEvents()
    data class RegistrationFlowResult(val flowResult: FlowResult, val isRegistrationStarted: Boolean) : LoginViewEvents()
    object OnSessionCreated : LoginViewEvents()
}
