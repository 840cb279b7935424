package org.gallarel.android.sdk.api.auth

import io.valleria.auth.api.auth.data.Credentials
import io.valleria.auth.api.session.Session
import io.valleria.common.network.config.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard

/**
 * Logs a user in or registers an account on a homeserver, and gives the session that comes of it.
 * [getLoginFlow] picks the homeserver first; the wizards then work against it.
 */
interface AuthenticationService {

    suspend fun getLoginFlow(homeServerConnectionConfig: HomeServerConnectionConfig): LoginFlowResult

    fun getLoginWizard(): LoginWizard

    fun getRegistrationWizard(): RegistrationWizard

    fun isRegistrationStarted(): Boolean

    /** Forgets the registration or password reset under way, keeping the homeserver. */
    suspend fun cancelPendingLoginOrRegistration()

    /** Forgets the homeserver and anything under way. */
    suspend fun reset()

    /** The session of the last account that logged in on this device, if any. */
    fun getLastAuthenticatedSession(): Session?

    /** Opens a session from credentials obtained outside the wizards (a web login). */
    suspend fun authenticate(homeServerConnectionConfig: HomeServerConnectionConfig, credentials: Credentials): Session

    /** Logs in with a full user id and a password, without asking the homeserver for its login flows first. */
    suspend fun directAuthentication(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            matrixId: String,
            password: String,
            initialDeviceName: String,
            deviceId: String? = null
    ): Session

    /** Logs in with a one-time login token, such as the one a QR code carries. */
    suspend fun loginWithToken(homeServerConnectionConfig: HomeServerConnectionConfig, loginToken: String): Session
}
