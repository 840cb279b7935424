/*
 * Builds the OkHttp client and Retrofit instance used for platform requests, and holds the debug
 * flag and session token they depend on. setToken must run before retrofitFactory is invoked,
 * because the factory reads the token through getToken, which throws while it is null. Each
 * factory call builds a fresh client and fixes its logging level from debug at that moment, so a
 * later setDebug only affects clients built afterwards.
 */
package io.miniapp.core.openplatform.common.network

import app.display.AppLog
import app.display.CommonInterceptor
import app.display.ContentTypeInterceptor
import app.display.HttpLogger
import app.display.MoshiProvider
import app.display.RetrofitBuilder
import com.squareup.moshi.Moshi
import io.miniapp.core.openplatform.common.network.interceptors.RetryInterceptor
import io.miniapp.core.openplatform.common.network.interceptors.SessionInterceptor
import io.miniapp.core.openplatform.common.network.ssl.CertUtil
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.Collections
import java.util.concurrent.TimeUnit

internal object OkHttpClientProvider {
    private var debug = false
    private var token: String? = null

    fun getToken(): String {
        return token ?: throw IllegalStateException("OkHttpClientProvider not initialized. Call OpenPlatformPlugin.signIn() first.")
    }

    fun setToken(newToken: String?) {
        token = newToken
    }

    fun isDebug(): Boolean {
        return debug
    }

    fun setDebug(value: Boolean) {
        debug = value
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        // In debug, BODY logs headers and full request and response bodies; otherwise nothing is logged.
        val level = if (debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val logger = HttpLoggingInterceptor(HttpLogger(level))
        logger.level = level
        return logger
    }

    private val moshi: Moshi
        get() = MoshiProvider.getMoshi()

    /**
     * If the custom SSL setup throws, the error is logged and the builder keeps its default socket
     * factory, so client creation still succeeds.
     */
    private fun addSocketFactory(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        try {
            val socketFactory = CertUtil.createSslConfig()
            builder.sslSocketFactory(socketFactory.sslSocketFactory, socketFactory.trustManager)
        } catch (e: Exception) {
            AppLog.error(e, "addSocketFactory failed")
        }
        return builder
    }

    val retrofitFactory: () -> Retrofit = {
        RetrofitBuilder(moshi).build(this.createHttpClient(), getToken())
    }

    fun createHttpClient(): OkHttpClient {
        val dispatcher = Dispatcher()
        dispatcher.maxRequestsPerHost = 20
        // Only this TLS spec is allowed, so plain http URLs cannot connect through this client.
        val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).build()

        // Application interceptors run in the order added. The logging interceptor is a network
        // interceptor, so it logs the request as sent, after those four have changed it.
        return addSocketFactory(
            OkHttpClient.Builder()
                .protocols(listOf(Protocol.HTTP_1_1))
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(ContentTypeInterceptor())
                .addInterceptor(SessionInterceptor())
                .addInterceptor(RetryInterceptor())
                .addInterceptor(CommonInterceptor())
                .addNetworkInterceptor(createLoggingInterceptor())
        )
            .dispatcher(dispatcher)
            .connectionSpecs(Collections.singletonList(spec))
            .build()
    }
}
