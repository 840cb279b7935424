/*
 * Creates the VoipApi implementation from the given Retrofit instance.
 */
package org.gallarel.android.sdk.internal.session.call

import retrofit2.Retrofit

internal object VoipModule {
    @JvmStatic
    fun provideVoipApi(retrofit: Retrofit): VoipApi = retrofit.create(VoipApi::class.java)
}
