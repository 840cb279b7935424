package io.valleria.app.features.login

import io.valleria.core.base.ViewMarker

/** What the user does on the legacy sign-in screens. */
sealed class LoginAction : ViewMarker {
    /** The splash's Get started: on to the choice of homeserver. */
    object OnGetStarted : LoginAction()
    data class UpdateServerType(val serverType: ServerType) : LoginAction()
    data class UpdateHomeServer(val homeServerUrl: String) : LoginAction()
    data class UpdateSignMode(val signMode: SignMode) : LoginAction()

    /** Signs in, or creates the account, as the sign mode says. */
    data class LoginOrRegister(val username: String, val password: String, val initialDeviceName: String) : LoginAction()

    /** Asks for the mail of a password reset; [newPassword] is set once the mailed link is followed. */
    data class ResetPassword(val email: String, val newPassword: String) : LoginAction()
    object ResetPasswordMailConfirmed : LoginAction()

    /** Registration stages. */
    object AcceptTerms : LoginAction()
    data class CaptchaDone(val response: String) : LoginAction()
    data class AddEmail(val email: String) : LoginAction()
    object CheckIfEmailHasBeenValidated : LoginAction()
    object RegisterDummy : LoginAction()

    /** Forgets a failed or finished attempt when its step is left. */
    object ResetLogin : LoginAction()
    object ResetResetPassword : LoginAction()
}
