package org.gallarel.android.sdk.internal.federation

import dagger.Lazy
import io.valleria.common.network.RetrofitFactory
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.SessionParams

internal object FederationModule {
    /** The federation API of the homeserver, reached without the session's token. */
    @JvmStatic
    fun provideFederationApi(okHttpClient: Lazy<OkHttpClient>, sessionParams: SessionParams, retrofitFactory: RetrofitFactory): FederationAPI =
            retrofitFactory.create(okHttpClient, sessionParams.homeServerUrlBase).create(FederationAPI::class.java)
}
