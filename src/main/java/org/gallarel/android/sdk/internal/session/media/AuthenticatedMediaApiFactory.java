/*
 * Builds the authenticated media API from a Retrofit instance through MediaRetrofitProvider,
 * throwing NullPointerException if it returns null.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AuthenticatedMediaApiFactory implements Factory {

    public static AuthenticatedMediaAPI createAuthenticatedMediaApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(MediaRetrofitProvider.provideAuthenticatedMediaApi(retrofit));
    }
}
