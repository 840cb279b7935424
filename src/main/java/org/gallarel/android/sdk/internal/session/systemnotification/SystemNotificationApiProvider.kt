/*
 * Creates the SystemNotificationAPI proxy from a given Retrofit instance; @JvmStatic lets Java
 * call createApi directly on the class.
 */
package org.gallarel.android.sdk.internal.session.systemnotification

import retrofit2.Retrofit

internal abstract class SystemNotificationApiProvider {
    companion object Factory {

        @JvmStatic
        fun createApi(
            retrofit: Retrofit,
        ): SystemNotificationAPI {
            return retrofit.create(SystemNotificationAPI::class.java)
        }
    }
}
