package events

import okhttp3.Interceptor
import okhttp3.Response

/** Sets the SDK's user agent on every request. */
internal class EventInterceptor(private val userAgentHolder: EventDispatcher) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(chain.request().newBuilder().header("User-Agent", userAgentHolder.userAgent()).build())
}
