/*
 * One-shot events that OnboardingViewModel posts through _viewEvents for the screens to act on
 * once, unlike OnboardingViewState, which holds what stays on screen. They cover messages and
 * failures, the homeserver and sign-mode steps, sign-in through an identity provider, the
 * registration stages, the password reset, and the steps after an account is ready.
 */
package io.valleria.app.features.onboarding

import io.valleria.app.features.login.SignMode
import io.valleria.core.base.BaseMarker
import org.gallarel.android.sdk.api.auth.registration.FlowResult

/** What the sign-in and sign-up screens are told once: a step to show, a message, a failure. */
sealed class OnboardingViewEvents : BaseMarker {
    /**
     * isProgress and isFailure are separate flags on the same message.
     */
    data class Toast(val message: String, val isProgress: Boolean, val isFailure: Boolean) : OnboardingViewEvents()
    /**
     * Carries the throwable itself rather than a formatted message.
     */
    data class Failure(val throwable: Throwable) : OnboardingViewEvents()

    object OpenServerSelection : OnboardingViewEvents()
    object OnHomeserverEdited : OnboardingViewEvents()
    data class OnSignModeSelected(val signMode: SignMode) : OnboardingViewEvents()
    object OpenUseCaseSelection : OnboardingViewEvents()

    data class ContinueLoginWithBrand(val brand: String) : OnboardingViewEvents()
    data class ShowAgeCheck(val brand: String) : OnboardingViewEvents()
    data class OnRedirection(val link: io.valleria.chat.api.session.config.Link) : OnboardingViewEvents()

    /**
     * The view model builds this event with the single next stage as the only mandatory stage and
     * no optional ones; isRegistrationStarted is read from the authentication service when the
     * event is posted.
     */
    data class RegistrationFlowResult(val flowResult: FlowResult, val isRegistrationStarted: Boolean) : OnboardingViewEvents()
    /**
     * Posted after the same email is stored in registrationState.
     */
    data class OnSendEmailSuccess(val email: String) : OnboardingViewEvents()
    data class OnSendMsisdnSuccess(val msisdn: String) : OnboardingViewEvents()

    /**
     * A password reset produces three events in turn: the mail was sent, the user confirmed the
     * link, and the new password was accepted.
     */
    data class OnResetPasswordEmailConfirmationSent(val email: String) : OnboardingViewEvents()
    object OnResetPasswordBreakerConfirmed : OnboardingViewEvents()
    object OnResetPasswordComplete : OnboardingViewEvents()

    /**
     * After OnAccountCreated, a new account goes through OnChooseDisplayName,
     * OnChooseProfilePicture and OnPersonalizationComplete; OnTakeMeHome answers the TakeMeHome
     * action.
     */
    object OnAccountCreated : OnboardingViewEvents()
    object OnAccountSignedIn : OnboardingViewEvents()
    object OnTakeMeHome : OnboardingViewEvents()
    object OnChooseDisplayName : OnboardingViewEvents()
    object OnChooseProfilePicture : OnboardingViewEvents()
    object OnPersonalizationComplete : OnboardingViewEvents()
}
