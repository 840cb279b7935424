/*
 * Turns each registration step that the onboarding code asks for into a call on the homeserver's
 * registration wizard. A RegisterAction names the step and carries what that step needs.
 * hasLoadingState tells the caller whether to show a loading message. executeAction sends the
 * action to exactly one wizard method and returns that method's RegistrationResult. The wizard is
 * fetched from the AuthenticationService each time, so the delegate keeps no registration state of
 * its own.
 */
package io.valleria.app.features.onboarding

import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard

/** A step of the registration that the user or the app takes. */
sealed interface RegisterAction {
    object StartRegistration : RegisterAction
    data class CreateAccount(val username: String, val password: String, val initialDeviceName: String) : RegisterAction
    data class AddThreePid(val threePid: RegisterThreePid) : RegisterAction
    object SendAgainThreePid : RegisterAction
    data class ValidateThreePid(val code: String) : RegisterAction
    /**
     * delayMillis is passed to the wizard's check unchanged; this is the only action for which
     * hasLoadingState returns false.
     */
    data class CheckIfEmailHasBeenValidated(val delayMillis: Long) : RegisterAction
    data class CaptchaDone(val captchaResponse: String) : RegisterAction
    object AcceptTerms : RegisterAction
    object RegisterDummy : RegisterAction
}

/** The steps that show the user a loading message while they run; the e-mail check polls quietly. */
fun RegisterAction.hasLoadingState() = this !is RegisterAction.CheckIfEmailHasBeenValidated

/**
 * Runs a registration step on the homeserver's registration wizard.
 */
class RegistrationWizardActionDelegate(private val authenticationService: AuthenticationService) {

    /**
     * This is a getter, not a stored field: each read asks the authentication service for its
     * wizard, so every action uses whichever wizard the service holds at that moment.
     */
    private val registrationWizard: RegistrationWizard
        get() = authenticationService.getRegistrationWizard()

    /**
     * The when covers the sealed interface exhaustively, so a new RegisterAction will not compile
     * until it has a branch here. Failures of the wizard call are not caught and reach the caller
     * of this suspend function.
     */
    suspend fun executeAction(action: RegisterAction): RegistrationResult = when (action) {
        RegisterAction.StartRegistration -> registrationWizard.getRegistrationFlow()
        is RegisterAction.CreateAccount -> registrationWizard.createAccount(action.username, action.password, action.initialDeviceName)
        is RegisterAction.AddThreePid -> registrationWizard.addThreePid(action.threePid)
        RegisterAction.SendAgainThreePid -> registrationWizard.sendAgainThreePid()
        is RegisterAction.ValidateThreePid -> registrationWizard.handleValidateThreePid(action.code)
        is RegisterAction.CheckIfEmailHasBeenValidated -> registrationWizard.checkIfEmailHasBeenValidated(action.delayMillis)
        is RegisterAction.CaptchaDone -> registrationWizard.performReCaptcha(action.captchaResponse)
        RegisterAction.AcceptTerms -> registrationWizard.acceptTerms()
        RegisterAction.RegisterDummy -> registrationWizard.dummy()
    }
}
