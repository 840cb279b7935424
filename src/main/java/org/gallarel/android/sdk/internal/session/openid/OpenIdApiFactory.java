/*
 * Builds the OpenID API from a Retrofit instance through OpenIdRetrofitProvider, throwing
 * NullPointerException if the provider returns null.
 */
package org.gallarel.android.sdk.internal.session.openid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class OpenIdApiFactory implements Factory{

    public static OpenIdAPI createOpenIdApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(OpenIdRetrofitProvider.provideOpenIdApi(retrofit));
    }
}
