/*
 * Runs the start of a login or registration: getLoginFlow picks the homeserver and records it as
 * pending session data, both here and in pendingSessionStore. The login and registration wizards
 * are then built on that homeserver's base URL. Each wizard is made once and cached until reset or
 * cancelPendingLoginOrRegistration drops it, and getLoginFlow has to succeed before either wizard
 * can be asked for. The direct, token and credentials logins skip the pending data and use the
 * config they are given, through their tasks or sessionCreator.
 */
package org.gallarel.android.sdk.internal.auth

import android.net.Uri
import authstore.GetBpsTransactionsTask
import dagger.Lazy
import io.valleria.auth.api.auth.data.Credentials
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.SessionStore
import io.valleria.common.network.RetrofitFactory
import io.valleria.common.network.config.HomeServerConnectionConfig
import io.valleria.common.network.executeRequest
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.internal.auth.data.PendingSessionData
import org.gallarel.android.sdk.internal.auth.login.DefaultDirectLoginTask
import org.gallarel.android.sdk.internal.auth.login.DefaultGetRegionTask
import org.gallarel.android.sdk.internal.auth.login.DefaultLoginWizard
import org.gallarel.android.sdk.internal.auth.login.DefaultQrLoginTokenTask
import org.gallarel.android.sdk.internal.auth.registration.DefaultRegistrationWizard
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask
import session.SessionManager

internal class DefaultAuthenticationService(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory,
        private val sessionParamsStore: SessionStore,
        private val sessionManager: SessionManager,
        private val sessionCreator: DefaultSessionCreator,
        private val pendingSessionStore: GetBpsTransactionsTask,
        private val getRegionTask: DefaultGetRegionTask,
        private val getWellknownTask: DefaultGetWellknownTask,
        private val directLoginTask: DefaultDirectLoginTask,
        private val qrLoginTokenTask: DefaultQrLoginTokenTask
) : AuthenticationService {

    /**
     * Read from the store at construction, so a homeserver picked before the app was closed still
     * backs the wizards.
     */
    private var pendingSessionData: PendingSessionData? = pendingSessionStore.getPendingSessionData()
    /**
     * Both wizards are built lazily by their getters and kept until reset or cancel clears them.
     */
    private var currentLoginWizard: LoginWizard? = null
    private var currentRegistrationWizard: RegistrationWizard? = null

    override fun getLastAuthenticatedSession(): Session? =
            sessionParamsStore.getLast()?.let { sessionManager.getOrCreateSession(it) }

    /**
     * Picks the homeserver: follows its discovery data to the client API base URL it names, reads
     * the versions and login types it offers, and starts a pending session on it.
     */
    override suspend fun getLoginFlow(homeServerConnectionConfig: HomeServerConnectionConfig): LoginFlowResult {
        // Everything pending is cleared first, so if a request below throws, no pending data is
        // left and the wizard getters throw.
        reset()
        var config = homeServerConnectionConfig
        // A non-blank base URL from the well-known data replaces homeServerUriBase; a null answer
        // or a blank URL keeps the config as given.
        getWellknownTask.execute(DefaultGetWellknownTask.Params(config.homeServerUri.toString()))
                ?.homeServer?.baseURL?.takeIf { it.isNotBlank() }
                ?.let { config = config.copy(homeServerUriBase = Uri.parse(it)) }
        val authAPI = buildAuthAPI(config)
        val versions = executeRequest(null) { authAPI.versions() }
        val flows = executeRequest(null) { authAPI.getLoginFlows() }
        // Saved only after both requests above succeed; a failure in either propagates with
        // nothing saved.
        pendingSessionData = PendingSessionData(config).also { pendingSessionStore.savePendingSessionData(it) }
        // True when any listed version is r0.6.1 or starts with v1.; for example ["r0.5.0",
        // "v1.2"] gives true, and a missing or non-list versions value gives false.
        val supported = (versions["versions"] as? List<*>).orEmpty().any { it == "r0.6.1" || (it as? String)?.startsWith("v1.") == true }
        // Flows with no type are dropped; the identity providers come from the first m.login.sso
        // flow, or are null if there is none.
        return LoginFlowResult(flows.flows.orEmpty().mapNotNull { it.type }, supported, config.homeServerUriBase.toString(),
                flows.flows.orEmpty().firstOrNull { it.type == "m.login.sso" }?.ssoIdentityProvider)
    }

    /**
     * pendingConfig is checked before the wizard is built; the wizard itself then reads the
     * pending data from pendingSessionStore.
     */
    override fun getRegistrationWizard(): RegistrationWizard = currentRegistrationWizard
            ?: DefaultRegistrationWizard(buildAuthAPI(pendingConfig()), sessionCreator, pendingSessionStore).also { currentRegistrationWizard = it }

    /**
     * False until getRegistrationWizard has built a wizard, whatever the stored data says.
     */
    override fun isRegistrationStarted(): Boolean = currentRegistrationWizard?.isRegistrationStarted == true

    override fun getLoginWizard(): LoginWizard = currentLoginWizard
            ?: DefaultLoginWizard(buildAuthAPI(pendingConfig()), sessionCreator, pendingSessionStore, getRegionTask).also { currentLoginWizard = it }

    override suspend fun cancelPendingLoginOrRegistration() {
        currentLoginWizard = null
        currentRegistrationWizard = null
        // Keeps only the homeserver: the rebuilt data has a new client secret, a send attempt of 0
        // and no interactive-auth session or 3PID; with no pending data it stays null and the
        // store is cleared.
        pendingSessionData = pendingSessionData?.homeServerConnectionConfig?.let { PendingSessionData(it) }
        pendingSessionData?.let { pendingSessionStore.savePendingSessionData(it) } ?: pendingSessionStore.delete()
    }

    override suspend fun reset() {
        currentLoginWizard = null
        currentRegistrationWizard = null
        pendingSessionData = null
        pendingSessionStore.delete()
    }

    override suspend fun authenticate(homeServerConnectionConfig: HomeServerConnectionConfig, credentials: Credentials): Session =
            sessionCreator.createSession(credentials, homeServerConnectionConfig)

    override suspend fun directAuthentication(homeServerConnectionConfig: HomeServerConnectionConfig, matrixId: String, password: String,
                                              initialDeviceName: String, deviceId: String?): Session =
            directLoginTask.execute(DefaultDirectLoginTask.Params(homeServerConnectionConfig, matrixId, password, initialDeviceName, deviceId))

    override suspend fun loginWithToken(homeServerConnectionConfig: HomeServerConnectionConfig, loginToken: String): Session =
            qrLoginTokenTask.execute(DefaultQrLoginTokenTask.Params(homeServerConnectionConfig, loginToken))

    /**
     * Throws IllegalStateException while no pending data is held, as before any successful
     * getLoginFlow or after reset.
     */
    private fun pendingConfig(): HomeServerConnectionConfig =
            pendingSessionData?.homeServerConnectionConfig ?: error("Please call getLoginFlow() with success first")

    /**
     * Builds a new Retrofit API on each call, on the base URL of the given config.
     */
    private fun buildAuthAPI(config: HomeServerConnectionConfig): AuthAPI =
            retrofitFactory.create(okHttpClient, config.homeServerUriBase.toString()).create(AuthAPI::class.java)
}
