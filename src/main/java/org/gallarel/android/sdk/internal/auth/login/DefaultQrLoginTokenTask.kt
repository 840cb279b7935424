/*
 * Exchanges a login token for a session. It posts a token login to the config's base URL and
 * passes the returned credentials to sessionCreator, which clears any pending login data and opens
 * the session.
 */
package org.gallarel.android.sdk.internal.auth.login

import dagger.Lazy
import io.valleria.auth.api.session.Session
import io.valleria.common.network.RetrofitFactory
import io.valleria.common.network.config.HomeServerConnectionConfig
import io.valleria.common.network.executeRequest
import io.valleria.common.task.Task
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.auth.AuthAPI
import org.gallarel.android.sdk.internal.auth.DefaultSessionCreator
import org.gallarel.android.sdk.internal.auth.registration.LoginFlowTypes

/** Logs in with a one-time login token, as a QR code from a device already logged in gives it. */
internal class DefaultQrLoginTokenTask(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory,
        private val sessionCreator: DefaultSessionCreator
) : Task<DefaultQrLoginTokenTask.Params, Session> {

    data class Params(val homeServerConnectionConfig: HomeServerConnectionConfig, val loginToken: String)

    override suspend fun execute(params: Params): Session {
        val config = params.homeServerConnectionConfig
        val authAPI = retrofitFactory.create(okHttpClient, config.homeServerUriBase.toString()).create(AuthAPI::class.java)
        /**
         * The body carries only the login type and the token, so no device name or device id is
         * sent.
         */
        val credentials = executeRequest(null) { authAPI.login(mapOf("type" to LoginFlowTypes.TOKEN, "token" to params.loginToken)) }
        /**
         * The config given, not any pending data, becomes the session's homeserver, subject to the
         * credentials' discovery data.
         */
        return sessionCreator.createSession(credentials, config)
    }
}
