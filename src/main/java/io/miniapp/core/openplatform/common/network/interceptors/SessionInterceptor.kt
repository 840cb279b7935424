package io.miniapp.core.openplatform.common.network.interceptors

import io.miniapp.core.openplatform.AuthManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * An interceptor that adds session information to outgoing requests and automatically
 * retries failed requests after re-authentication when the session expires (401 Unauthorized).
 */
internal class SessionInterceptor : Interceptor {

    private val lock = ReentrantLock()
    /**
     * Guarded by lock, so only one refresh is in flight while any number of requests wait on
     * tokenAvailable.
     */
    private var refreshing = false
    // Guarded by lock; the failure of the latest refresh, if it failed.
    private var refreshError: Exception? = null
    // Note
    // There is no guarantee that the token in your request will match AuthManager's token at the end.
    // The token value could change while your request is in flight.
    // This might be a problem with some cases especially if other systems also relying on the token.
    private val tokenAvailable = lock.newCondition()

    // Get the current token from AuthManager
    private fun currentToken(): String? = if (AuthManager.hasValidToken()) {
        AuthManager.token()
    } else {
        null
    }

    /**
     * Any path segment exactly equal to "auth" excludes the request, so auth calls that get a 401
     * are returned as-is and never start a refresh.
     */
    private fun allowedOnly401Retry(request: Request): Boolean = !request.url.pathSegments.contains("auth")

    /**
     * Retries the given request after waiting for a new token to become available.
     * This is called when we receive a 401 response (except for auth requests).
     */
    private fun waitForTokenAndRetry(request: Request, chain: Interceptor.Chain): Response {
        lock.withLock {
            // Only the first caller launches a refresh; later callers just wait for the same
            // signal.
            if (!refreshing) {
                refreshing = true
                refreshError = null
                // Runs off the calling thread, so this thread can release the lock inside await
                // while the refresh proceeds.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        AuthManager.refreshToken()
                        lock.withLock {
                            refreshing = false
                            tokenAvailable.signalAll()
                        }
                    } catch (e: Exception) {
                        // Failure also clears the flag and wakes waiters, so a failed refresh
                        // neither strands callers nor blocks the next refresh.
                        lock.withLock {
                            refreshError = e
                            refreshing = false
                            tokenAvailable.signalAll()
                        }
                    }
                }
            }

            try {
                // await releases the lock while waiting and returns after a signal or 30 s; its
                // result is not checked, so the retry below runs either way.
                tokenAvailable.await(30L, TimeUnit.SECONDS)
            } catch (_: InterruptedException) {
                // On interrupt the request is sent without a new token header.
                return chain.proceed(request)
            }
            refreshError?.let { throw IOException("Token refresh failed", it) }
        }

        // retry with the latest token
        val newRequest = request.newBuilder()
            .header("Authorization", "Bearer ${AuthManager.token()}")
            .build()

        return chain.proceed(newRequest)
    }

    /**
     * Checks if the response indicates an expired session (401 Unauthorized).
     */
    private fun isSessionExpired(response: Response): Boolean = response.code == 401

    /**
     * Retries the request after waiting for a new token if we receive a 401 response.
     */
    private fun retryOnUnauthorized(
        response: Response,
        request: Request,
        chain: Interceptor.Chain,
    ): Response = if (isSessionExpired(response) && allowedOnly401Retry(request)) {
        response.close()
        AuthManager.clearToken()
        waitForTokenAndRetry(request, chain)
    } else {
        response
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Check if this is an auth related request
        val isAuthRelated = originalRequest.url.pathSegments.contains("auth")

        // Get current token if available
        val token = currentToken()

        return if (token != null) {
            // Add token to request
            val requestWithToken = originalRequest.newBuilder()
                .header("Authorization", "Bearer $token")
                .build()

            // Proceed with request and handle potential 401
            val response = chain.proceed(requestWithToken)
            // The retry starts from originalRequest, so the header is rebuilt from the refreshed
            // token, and a second 401 is returned unchanged.
            retryOnUnauthorized(response, originalRequest, chain)
        } else if (!isAuthRelated) {
            // If this is an API request but we don't have a token, wait for one
            waitForTokenAndRetry(originalRequest, chain)
        } else {
            // For auth requests, proceed without a token
            chain.proceed(originalRequest)
        }
    }
}
