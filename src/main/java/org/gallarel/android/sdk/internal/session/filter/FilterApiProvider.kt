/*
 * Creates the Retrofit implementation of FilterApi from the given Retrofit instance.
 */
package org.gallarel.android.sdk.internal.session.filter

import retrofit2.Retrofit

internal object FilterApiProvider {
    @JvmStatic
    fun provideFilterApi(retrofit: Retrofit): FilterApi = retrofit.create(FilterApi::class.java)
}
