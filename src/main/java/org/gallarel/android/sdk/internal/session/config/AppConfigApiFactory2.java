/*
 * Static factory that builds the app config API from a Retrofit instance through
 * AppConfigApiFactory, throwing NullPointerException if that returns null.
 */
package org.gallarel.android.sdk.internal.session.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AppConfigApiFactory2 implements Factory{

    public static AppConfigAPI createAppConfigApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(AppConfigApiFactory.createAppConfigApi(retrofit));
    }
}
