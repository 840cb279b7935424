/*
 * Builds the identity OkHttpClient from a base client, an access token provider and a ClientConfig
 * by delegating to RealmConfigurationProvider, throwing NullPointerException if it returns null.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import http.ClientConfig;

import okhttp3.OkHttpClient;

import io.valleria.common.network.AccessTokenProvider;

public abstract class IdentityHttpClientFactory implements Factory{

    public static OkHttpClient createHttpClient(OkHttpClient okHttpClient, AccessTokenProvider accessTokenProvider, ClientConfig clientConfig) {
        return (OkHttpClient) Preconditions.checkNotNull(RealmConfigurationProvider.provideOkHttpClient(okHttpClient, accessTokenProvider, clientConfig));
    }
}
