/*
 * Logs in with a password against the given homeserver in one call. It builds an API on the
 * config's base URL, posts the password login and hands the credentials to sessionCreator, which
 * clears any pending login data and opens the session.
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

/** Logs in with a user id and password straight away, without the login flows being asked for first. */
internal class DefaultDirectLoginTask(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory,
        private val sessionCreator: DefaultSessionCreator
) : Task<DefaultDirectLoginTask.Params, Session> {

    /**
     * deviceId may be null, and is then left out of the login body.
     */
    data class Params(
            val homeServerConnectionConfig: HomeServerConnectionConfig,
            val userId: String,
            val password: String,
            val deviceName: String,
            val deviceId: String? = null
    )

    override suspend fun execute(params: Params): Session {
        val config = params.homeServerConnectionConfig
        val authAPI = retrofitFactory.create(okHttpClient, config.homeServerUriBase.toString()).create(AuthAPI::class.java)
        /**
         * Any login failure from executeRequest propagates, and no session is created then.
         */
        val credentials = executeRequest(null) { authAPI.login(passwordLoginParams(params.userId, params.password, params.deviceName, params.deviceId)) }
        return sessionCreator.createSession(credentials, config)
    }
}
