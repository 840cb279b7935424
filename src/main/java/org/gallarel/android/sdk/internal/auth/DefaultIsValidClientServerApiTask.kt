/*
 * Checks whether a homeserver base URL answers the client API's versions request: an answer means
 * true, a 404 means false, and any other error is thrown to the caller.
 */
package org.gallarel.android.sdk.internal.auth

import dagger.Lazy
import io.valleria.common.network.RetrofitFactory
import io.valleria.common.network.config.HomeServerConnectionConfig
import io.valleria.common.network.executeRequest
import io.valleria.common.network.failure.Failure
import io.valleria.common.task.Task
import okhttp3.OkHttpClient
import java.net.HttpURLConnection

/** Tells whether a URL serves a homeserver's client API: its versions answer, or a 404 says no. */
internal class DefaultIsValidClientServerApiTask(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory
) : Task<DefaultIsValidClientServerApiTask.Params, Boolean> {

    data class Params(val homeServerConnectionConfig: HomeServerConnectionConfig)

    override suspend fun execute(params: Params): Boolean {
        val authAPI = retrofitFactory.create(okHttpClient, params.homeServerConnectionConfig.homeServerUriBase.toString()).create(AuthAPI::class.java)
        return try {
            // The body is not read; only whether the request succeeds counts.
            executeRequest(null) { authAPI.versions() }
            true
        } catch (failure: Failure.OtherServerError) {
            // Both server-error kinds are handled the same way: 404 gives false and any other code
            // is rethrown; network failures are not caught here.
            if (failure.httpCode == HttpURLConnection.HTTP_NOT_FOUND) false else throw failure
        } catch (failure: Failure.ServerError) {
            if (failure.httpCode == HttpURLConnection.HTTP_NOT_FOUND) false else throw failure
        }
    }
}
