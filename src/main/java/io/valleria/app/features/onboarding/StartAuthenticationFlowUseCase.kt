package io.valleria.app.features.onboarding

import io.valleria.app.features.login.LoginMode
import io.valleria.common.network.config.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.AuthenticationService

/**
 * Starts signing in or up on a homeserver: forgets what was under way, reads the login types
 * the homeserver offers and tells which of them the app will use.
 */
class StartAuthenticationFlowUseCase(private val authenticationService: AuthenticationService) {

    data class StartAuthenticationResult(
        val isHomeserverOutdated: Boolean,
        val selectedHomeserver: SelectedHomeserverState,
    )

    suspend fun execute(config: HomeServerConnectionConfig): StartAuthenticationResult {
        authenticationService.cancelPendingLoginOrRegistration()
        val authFlow = authenticationService.getLoginFlow(config)
        return StartAuthenticationResult(
            isHomeserverOutdated = !authFlow.isLoginAndRegistrationSupported,
            selectedHomeserver = SelectedHomeserverState(
                userFacingUrl = config.homeServerUri.toString(),
                upstreamUrl = authFlow.homeServerUrl,
                preferredLoginMode = LoginMode.from(authFlow.supportedLoginTypes, authFlow.ssoIdentityProviders),
                supportedLoginTypes = authFlow.supportedLoginTypes,
            ),
        )
    }
}
