/*
 * Signs in with a full user id and a password and returns a Result: an id that does not parse, or
 * any error from the authentication service, comes back as a failure rather than as a thrown
 * exception. A homeserver config passed in takes priority; without one, a config is built from the
 * server part of the id.
 */
package io.valleria.app.features.onboarding

import io.valleria.app.R
import io.valleria.auth.api.session.Session
import io.valleria.common.network.config.HomeServerConnectionConfig
import io.valleria.core.resources.StringProvider
import matrix.MatrixIdParser
import org.gallarel.android.sdk.api.auth.AuthenticationService

/**
 * Signs in with a full user id (@name:server) and a password, on the server that the id names
 * unless a homeserver was chosen already.
 */
class DirectLoginUseCase(
    private val authenticationService: AuthenticationService,
    private val stringProvider: StringProvider,
    private val uriFactory: UriFactory,
) {

    /**
     * OnboardingViewModel.handleDirectLogin calls this with the config made for the selected
     * homeserver, which may be null.
     */
    suspend fun execute(action: OnboardingAction.AuthenticateAction.LoginDirect, homeServerConnectionConfig: HomeServerConnectionConfig?): Result<Session> =
        runCatching {
            // A string that parseUserId rejects becomes an IllegalArgumentException with a
            // localized message, and runCatching turns it into Result.failure.
            val userId = MatrixIdParser.parseUserId(action.matrixId)
                ?: throw IllegalArgumentException(stringProvider.getString(R.string.login_signin_matrix_id_error_invalid_matrix_id))
            val config = homeServerConnectionConfig
                ?: HomeServerConnectionConfig(homeServerUri = uriFactory.parse("https://" + userId.substringAfter(':')))
            authenticationService.directAuthentication(
                homeServerConnectionConfig = config,
                matrixId = userId,
                password = action.password,
                initialDeviceName = action.initialDeviceName,
            )
        }
}
