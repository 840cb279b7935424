package org.gallarel.android.sdk.internal.session.openid;

import di.Factory;
import di.Preconditions;

import retrofit2.Retrofit;

public abstract class OpenIdApiFactory implements Factory{

    public static OpenIdAPI createOpenIdApi(Retrofit retrofit) {
        // The cast throws ClassCastException if the provider returns another type.
        return (OpenIdAPI) Preconditions.checkNotNull(OpenIdRetrofitProvider.provideOpenIdApi(retrofit));
    }
}
