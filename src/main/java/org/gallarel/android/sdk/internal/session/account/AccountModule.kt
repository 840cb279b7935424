/*
 * Builds the implementation of AccountAPI from the Retrofit instance it is given.
 */
package org.gallarel.android.sdk.internal.session.account

import retrofit2.Retrofit

internal object AccountModule {
    @JvmStatic
    fun provideAccountApi(retrofit: Retrofit): AccountAPI = retrofit.create(AccountAPI::class.java)
}
