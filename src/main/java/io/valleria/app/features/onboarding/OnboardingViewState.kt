package io.valleria.app.features.onboarding

import android.net.Uri
import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.login.LoginMode
import io.valleria.app.features.login.ServerType
import io.valleria.app.features.login.SignMode

/**
 * What the sign-in and sign-up screens show: the homeserver chosen and how it lets users in, the
 * step under way, and what the user has entered so far.
 */
data class OnboardingViewState(
    val isLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    val onboardingFlow: OnboardingFlow? = null,
    val serverType: ServerType = ServerType.Unknown,
    val useCase: FtueUseCase? = null,
    val signMode: SignMode = SignMode.Unknown,
    /** The device id that a sign-in started here gives the new session. */
    val deviceId: String = "",
    /** The homeserver the app offers by default (a setting). */
    val defaultHomeServerUrl: String? = null,
    val selectedHomeserver: SelectedHomeserverState = SelectedHomeserverState(),
    val knownCustomHomeServersUrls: List<String> = emptyList(),
    val registrationState: RegistrationState = RegistrationState(),
    val resetState: ResetState = ResetState(),
    val personalizationState: PersonalizationState = PersonalizationState(),
    /** The identity provider the user picked, kept while the region check runs. */
    val loginBrand: String? = null,
    /** What the identity provider tells about the user's social accounts (followers and so on). */
    val socialProfiles: Map<String, Any?>? = null,
) : MavericksState

enum class OnboardingFlow {
    SignIn,
    SignUp,
    SignInSignUp,
}

/** What the user means to use the app for, asked before creating an account. */
enum class FtueUseCase {
    FRIENDS_FAMILY,
    TEAMS,
    COMMUNITIES,
    SKIP,
}

data class SelectedHomeserverState(
    /** The URL as the user gave it. */
    val userFacingUrl: String? = null,
    /** The URL the client API is reached at, after following the homeserver's discovery data. */
    val upstreamUrl: String? = null,
    val preferredLoginMode: LoginMode = LoginMode.Unknown,
    val supportedLoginTypes: List<String> = emptyList(),
)

data class RegistrationState(
    val email: String? = null,
)

data class ResetState(
    val email: String? = null,
    val newPassword: String? = null,
)

data class PersonalizationState(
    val displayName: String? = null,
    val selectedPictureUri: Uri? = null,
)
