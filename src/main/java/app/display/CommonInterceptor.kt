package app.display

import io.miniapp.core.openplatform.miniapp.ui.DefaultResourcesProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the platform the user's language, so names and errors come back in it.
 */
internal class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("Accept-Language", DefaultResourcesProvider.getLocale().toLanguageTag())
            .build()
    )
}
