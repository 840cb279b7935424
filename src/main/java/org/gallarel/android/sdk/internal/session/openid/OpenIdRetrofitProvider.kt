/*
 * Creates the OpenIdAPI implementation from the given Retrofit instance, for injection.
 */
package org.gallarel.android.sdk.internal.session.openid

import retrofit2.Retrofit

internal object OpenIdRetrofitProvider {
    @JvmStatic
    fun provideOpenIdApi(retrofit: Retrofit): OpenIdAPI = retrofit.create(OpenIdAPI::class.java)
}
