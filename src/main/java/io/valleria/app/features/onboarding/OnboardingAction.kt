/*
 * Lists the user actions that the onboarding screens send to OnboardingViewModel.handle, which has
 * a branch for each member. The members are grouped by stage: the splash screen, the homeserver
 * choice, sign-in and registration, sign-in through an identity provider, the password reset, and
 * the personalisation of a new account.
 */
package io.valleria.app.features.onboarding

import android.net.Uri
import io.valleria.app.features.login.ServerType
import io.valleria.app.features.login.SignMode
import io.valleria.auth.api.auth.data.Credentials
import io.valleria.core.base.ViewMarker

/** What the user does on the sign-in and sign-up screens. */
sealed interface OnboardingAction : ViewMarker {
    /**
     * Both splash choices store the flow first. OnGetStarted then leads to the use-case choice,
     * and OnIAlreadyHaveAnAccount leads to the default homeserver in sign-in mode.
     */
    sealed interface SplashAction : OnboardingAction {
        data class OnGetStarted(val onboardingFlow: OnboardingFlow) : SplashAction
        data class OnIAlreadyHaveAnAccount(val onboardingFlow: OnboardingFlow) : SplashAction
    }

    data class UpdateServerType(val serverType: ServerType) : OnboardingAction

    /**
     * homeServerUrl is open so that each subclass can override it as its own data-class property,
     * which gives equals and copy over the URL.
     */
    sealed class HomeServerChange(open val homeServerUrl: String) : OnboardingAction {
        data class SelectHomeServer(override val homeServerUrl: String) : HomeServerChange(homeServerUrl)
        /**
         * SelectHomeServer only selects the server. EditHomeServer also saves the URL to the
         * history when it differs from the default one.
         */
        data class EditHomeServer(override val homeServerUrl: String) : HomeServerChange(homeServerUrl)
    }

    /**
     * Choosing a use case also starts sign-up on the default homeserver.
     */
    data class UpdateUseCase(val useCase: FtueUseCase) : OnboardingAction
    data class UpdateSignMode(val signMode: SignMode) : OnboardingAction

    sealed interface AuthenticateAction : OnboardingAction {
        /**
         * The password is also stored for re-authentication before registration starts.
         */
        data class Register(val username: String, val password: String, val initialDeviceName: String) : AuthenticateAction
        data class Login(val username: String, val password: String, val initialDeviceName: String) : AuthenticateAction
        /**
         * matrixId is a full user id; the server is taken from it unless a homeserver is already
         * selected.
         */
        data class LoginDirect(val matrixId: String, val password: String, val initialDeviceName: String) : AuthenticateAction
    }

    /** A sign-in through an identity provider gave this token. */
    data class LoginWithFirebaseToken(val token: String, val providerType: String) : OnboardingAction
    /**
     * A null message is passed on to showLoginFailed unchanged.
     */
    data class ShowLoginFailed(val message: String?) : OnboardingAction

    /** The user picked an identity provider: the homeserver tells first whether sign-in may go on from here. */
    data class CheckUserRegion(val brand: String) : OnboardingAction
    /**
     * The view model completes a web sign-in with these credentials against the selected
     * homeserver.
     */
    data class WebLoginSuccess(val credentials: Credentials) : OnboardingAction

    /**
     * Wraps a registration step that the registration screens send after the account form.
     */
    data class PostRegisterAction(val registerAction: RegisterAction) : OnboardingAction

    data class ResetPassword(val email: String) : OnboardingAction
    object ResendResetPassword : OnboardingAction
    data class ConfirmNewPassword(val newPassword: String, val signOutAllDevices: Boolean) : OnboardingAction
    object ResetPasswordMailConfirmed : OnboardingAction

    /**
     * Cancels the running job through currentJob and clears both loading flags, leaving the chosen
     * homeserver as it is.
     */
    object ResetAuthenticationAttempt : OnboardingAction
    /**
     * Drops the reset email and the new password by putting back a fresh ResetState.
     */
    object ResetResetPassword : OnboardingAction

    data class UpdateDisplayName(val displayName: String) : OnboardingAction
    object UpdateDisplayNameSkipped : OnboardingAction
    object PersonalizeProfile : OnboardingAction
    /**
     * Only stores the picked URI; SaveSelectedProfilePicture uploads it.
     */
    data class ProfilePictureSelected(val uri: Uri) : OnboardingAction
    object SaveSelectedProfilePicture : OnboardingAction
    object UpdateProfilePictureSkipped : OnboardingAction
    object TakeMeHome : OnboardingAction
}
