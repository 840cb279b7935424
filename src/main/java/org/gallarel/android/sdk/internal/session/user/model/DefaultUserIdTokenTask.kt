/*
 * Fetches a user ID token for the open platform by sending the current access token through
 * UserIdTokenAPI, with request errors reported via executeRequest to the shared
 * NetworkEventListener. execute delegates to a recursive helper that returns only after a request
 * succeeds.
 */
package org.gallarel.android.sdk.internal.session.user.model

import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest
import kotlinx.coroutines.delay
import io.valleria.common.network.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.user.UserIdTokenAPI

internal class DefaultUserIdTokenTask(
    private val userIdTokenAPI: UserIdTokenAPI,
    private val globalErrorReceiver: NetworkEventListener,
    private val accessTokenProvider: AccessTokenProvider
) : UserIdTokenTask {

    /**
     * Takes no input and suspends until a token is obtained, with no limit on attempts.
     */
    override suspend fun execute(params: Unit): String {
        return requestToken()
    }

    // Keeps trying until a token is obtained, waiting 30 seconds after each failed attempt.
    private suspend fun requestToken(): String {
        return try {
            val response = executeRequest(globalErrorReceiver) {
                // The access token is read again on every attempt.
                userIdTokenAPI.requestTokenToOpenPlatform(
                    UserIdTokenBody(
                        accessToken = accessTokenProvider.accessToken()
                    )
                )
            }
            response.token
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // 1000 * 30 = 30,000 milliseconds.
            delay(1000 * 30)
            requestToken()
        }
    }
}
