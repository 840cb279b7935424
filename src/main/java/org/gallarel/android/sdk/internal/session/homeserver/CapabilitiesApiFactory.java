/*
 * Builds the capabilities API from a Retrofit instance through CapabilitiesApiProvider, throwing
 * NullPointerException if the provider returns null.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class CapabilitiesApiFactory implements Factory{

    public static CapabilitiesAPI createCapabilitiesApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(CapabilitiesApiProvider.provideCapabilitiesApi(retrofit));
    }
}
