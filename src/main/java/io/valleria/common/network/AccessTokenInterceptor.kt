/*
 * Adds a bearer Authorization header to each request when the provider returns a token, and
 * otherwise sends the request unchanged.
 */
package io.valleria.common.network

import okhttp3.Interceptor
import okhttp3.Response

class AccessTokenInterceptor(
    private val accessTokenProvider: AccessTokenProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val authToken = accessTokenProvider.accessToken()
        val newRequest = if (authToken != null) {
            val builder = originRequest.newBuilder()
            // header() replaces any Authorization value already on the request.
            builder.header("Authorization", "Bearer $authToken")
            builder.build()
        } else {
            originRequest
        }
        return chain.proceed(newRequest)
    }
}
