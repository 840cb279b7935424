package org.gallarel.android.sdk.internal.federation;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import Wj.d_2;

import io.valleria.common.network.NetworkModule;

/**
 * Static entry point that builds the FederationAPI through FederationModule from the client,
 * session and network module.
 */
public abstract class FederationApiFactory implements Factory {
  public static FederationAPI provideFederationApi(Lazy client, d_2 session, NetworkModule networkModule) {
    return (FederationAPI) Preconditions.checkNotNullFromProvides(FederationModule.provideFederationApi(client, session, networkModule));
  }
}
