package org.gallarel.android.sdk.internal.session.config

import retrofit2.Retrofit

/**
 * Creates an [AppConfigAPI] from a [Retrofit] instance.
 */
abstract class AppConfigApiFactory {

    companion object {
        /**
         * Lets Java callers use this without going through Companion.
         */
        @JvmStatic
        fun createAppConfigApi(retrofit: Retrofit): AppConfigAPI {
            return retrofit.create(AppConfigAPI::class.java)
        }
    }
}
