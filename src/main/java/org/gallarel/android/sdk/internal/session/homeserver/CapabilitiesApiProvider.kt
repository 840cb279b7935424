/*
 * Creates the CapabilitiesAPI implementation from the given Retrofit instance, for injection.
 */
package org.gallarel.android.sdk.internal.session.homeserver

import retrofit2.Retrofit

internal object CapabilitiesApiProvider {
    @JvmStatic
    fun provideCapabilitiesApi(retrofit: Retrofit): CapabilitiesAPI = retrofit.create(CapabilitiesAPI::class.java)
}
