/*
 * Creates the ProfileAPI implementation from the given Retrofit instance, for injection.
 */
package org.gallarel.android.sdk.internal.session.profile

import retrofit2.Retrofit

internal object ProfileRetrofitProvider {
    @JvmStatic
    fun provideProfileApi(retrofit: Retrofit): ProfileAPI = retrofit.create(ProfileAPI::class.java)
}
