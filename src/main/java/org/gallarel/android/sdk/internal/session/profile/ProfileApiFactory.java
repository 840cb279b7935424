/*
 * Builds the profile API from a Retrofit instance through ProfileRetrofitProvider, throwing
 * NullPointerException if the provider returns null.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ProfileApiFactory implements Factory{

    public static ProfileAPI createProfileApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(ProfileRetrofitProvider.provideProfileApi(retrofit));
    }
}
