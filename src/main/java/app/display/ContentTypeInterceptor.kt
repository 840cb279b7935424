/*
 * Sets the Content-Type header of each outgoing OkHttp request to JSON, replacing any earlier
 * value, then passes the request on down the chain.
 */
package app.display

import okhttp3.Interceptor
import okhttp3.Response

internal class ContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(newRequest)
    }
}
