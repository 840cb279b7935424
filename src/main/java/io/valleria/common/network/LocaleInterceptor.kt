/*
 * Sets the Accept-Language header of every request to the locale string from the provider.
 */
package io.valleria.common.network

import okhttp3.Interceptor
import okhttp3.Response

class LocaleInterceptor(private val localeProvider: LocaleInfo) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val locale = localeProvider.locale()
        val newRequest = originalRequest.newBuilder().run {
            // Any Accept-Language header already present is removed before the provider's value is
            // set, leaving exactly one such header.
            removeHeader("Accept-Language")
            removeHeader("Accept-Language".lowercase())
            header("Accept-Language", locale)
            build()
        }
        return chain.proceed(newRequest)
    }
}
