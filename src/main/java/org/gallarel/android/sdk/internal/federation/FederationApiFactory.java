/*
 * Dagger factory that gets the federation API from FederationModule, using a lazily resolved
 * client, the session parameters and the network Retrofit factory. If the module returns null,
 * checkNotNullFromProvides throws NullPointerException instead of injecting null.
 */
package org.gallarel.android.sdk.internal.federation;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.gallarel.android.sdk.api.auth.data.SessionParams;

import io.valleria.common.network.RetrofitFactory;

public abstract class FederationApiFactory implements Factory {
  public static FederationAPI provideFederationApi(Lazy client, SessionParams session, RetrofitFactory networkModule) {
    return Preconditions.checkNotNullFromProvides(FederationModule.provideFederationApi(client, session, networkModule));
  }
}
