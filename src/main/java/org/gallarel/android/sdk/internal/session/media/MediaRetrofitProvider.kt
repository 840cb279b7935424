/*
 * Builds both media endpoint sets from one Retrofit instance: the API for servers that require the
 * access token and the API for those that do not.
 */
package org.gallarel.android.sdk.internal.session.media

import retrofit2.Retrofit

internal object MediaRetrofitProvider {
    @JvmStatic
    fun provideAuthenticatedMediaApi(retrofit: Retrofit): AuthenticatedMediaAPI = retrofit.create(AuthenticatedMediaAPI::class.java)

    @JvmStatic
    fun provideUnauthenticatedMediaApi(retrofit: Retrofit): UnauthenticatedMediaAPI = retrofit.create(UnauthenticatedMediaAPI::class.java)
}
