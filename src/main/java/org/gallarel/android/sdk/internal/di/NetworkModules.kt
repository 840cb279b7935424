/*
 * Provides the app-wide networking and process objects: a coroutine task scheduler, two logging
 * interceptors, the TLS connection spec, an OkHttp client built from them, a foreground observer,
 * an Olm manager, the cache directory and a null token listener. Each provider is a static
 * function. The client provider combines the outputs of the logging, curl and connection-spec
 * providers with interceptors passed in from elsewhere. BackgroundDetectionObserver keeps a
 * foreground flag and a set of callbacks that it notifies on each process start and stop.
 */
package org.gallarel.android.sdk.internal.di

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import config.AppInfo
import events.EventInterceptor
import io.valleria.common.network.ApiInterceptor
import io.valleria.common.network.RequestInterceptor
import io.valleria.common.utils.LifecycleAwareComponent
import kotlinx.coroutines.Dispatchers
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.gallarel.android.sdk.internal.session.AccessTokenListener
import org.gallarel.olm.OlmManager
import scheduling.TaskScheduler
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit

internal object TaskSchedulerModule {
    /**
     * The scheduler gets IO for blocking work, Default for computation and Main for the UI thread.
     */
    @JvmStatic
    fun provideTaskScheduler(): TaskScheduler = TaskScheduler(io = Dispatchers.IO, computation = Dispatchers.Default, main = Dispatchers.Main)
}

internal object HttpLoggingModule {
    /**
     * At BASIC level the logger writes only request and response lines, without headers or bodies,
     * at verbose priority under the OkHttp tag.
     */
    @JvmStatic
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor { message -> Timber.tag("OkHttp").v(message) }.apply { level = HttpLoggingInterceptor.Level.BASIC }
}

/** Logs each request as the curl command that repeats it, without its authorization header. */
internal class CurlLoggingInterceptor : Interceptor {
    /**
     * The line is logged before proceed, so it appears even when the call later fails. The request
     * is passed on unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Each header that is kept becomes -H "name: value", joined by spaces. For example, a GET
        // with Accept: application/json and Authorization: Bearer x logs curl -X GET -H "Accept:
        // application/json" followed by the quoted URL.
        val headers = request.headers.filter { it.first != "Authorization" }.joinToString(" ") { "-H \"${it.first}: ${it.second}\"" }
        Timber.tag("CurlLog").v("curl -X ${request.method} $headers \"${request.url}\"")
        return chain.proceed(request)
    }
}

internal object CurlLoggingModule {
    @JvmStatic
    fun provideCurlLoggingInterceptor(): CurlLoggingInterceptor = CurlLoggingInterceptor()
}

internal object ConnectionSpecModule {
    /** Modern TLS for https; plain http stays possible for servers given with an http URL. */
    @JvmStatic
    fun provideConnectionSpec(): ConnectionSpec = ConnectionSpec.MODERN_TLS
}

/**
 * OkHttp runs these interceptors in the order they are added, from requestInterceptor to
 * apiInterceptor. Both loggers therefore see headers added by the interceptors before them, but
 * not those added by apiInterceptor. OkHttp picks the cleartext spec only for http URLs.
 */
internal object HttpClientModule {
    /** The app-wide client: timeouts per request, user agent, logging; the sessions add their token. */
    @JvmStatic
    fun provideHttpClient(
            appInfo: AppInfo,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            requestInterceptor: RequestInterceptor,
            userAgentInterceptor: EventInterceptor,
            curlLoggingInterceptor: CurlLoggingInterceptor,
            connectionSpec: ConnectionSpec,
            apiInterceptor: ApiInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(curlLoggingInterceptor)
            .addInterceptor(apiInterceptor)
            .connectionSpecs(listOf(connectionSpec, ConnectionSpec.CLEARTEXT))
            .build()
}

/** Tells whether the app is in the foreground, from the process lifecycle it observes. */
internal class BackgroundDetectionObserver : LifecycleAwareComponent {
    /**
     * Callbacks are kept in a set, so adding the same callback twice registers it once, and
     * removing it once removes it.
     */
    private var active = false
    private val callbacks = mutableSetOf<LifecycleAwareComponent.LifecycleCallback>()

    override fun isActive(): Boolean = active

    override fun addCallback(lifecycleCallback: LifecycleAwareComponent.LifecycleCallback) {
        callbacks += lifecycleCallback
    }

    override fun removeCallback(lifecycleCallback: LifecycleAwareComponent.LifecycleCallback) {
        callbacks -= lifecycleCallback
    }

    /**
     * The flag is set before the callbacks run, so a callback that calls isActive sees the new
     * state. Iterating over a copy lets a callback add or remove callbacks during dispatch.
     */
    override fun onStart(owner: LifecycleOwner) {
        active = true
        callbacks.toList().forEach { it.onForeground() }
    }

    override fun onStop(owner: LifecycleOwner) {
        active = false
        callbacks.toList().forEach { it.onBackground() }
    }
}

/**
 * Each call creates a new observer with its own flag and callbacks. Sharing state requires the
 * caller to keep a single instance.
 */
internal object LifecycleModule {
    @JvmStatic
    fun provideLifecycleAwareComponent(): LifecycleAwareComponent = BackgroundDetectionObserver()
}

/**
 * Each call returns a new OlmManager; nothing is cached here.
 */
internal object OlmModule {
    @JvmStatic
    fun provideOlmManager(): OlmManager = OlmManager()
}

internal object CacheDirModule {
    @JvmStatic
    fun provideCacheDir(context: Context): File = context.cacheDir
}

internal object AccessTokenModule {
    /** The app component has no session, so it has no token to listen to. */
    @JvmStatic
    fun provideAccessTokenListener(): AccessTokenListener? = null
}
