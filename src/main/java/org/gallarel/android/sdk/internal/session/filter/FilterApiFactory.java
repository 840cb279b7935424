/*
 * Builds the filter API from a Retrofit instance through FilterApiProvider, throwing
 * NullPointerException if the provider returns null.
 */
package org.gallarel.android.sdk.internal.session.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class FilterApiFactory implements Factory{

    public static FilterApi createFilterApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(FilterApiProvider.provideFilterApi(retrofit));
    }
}
