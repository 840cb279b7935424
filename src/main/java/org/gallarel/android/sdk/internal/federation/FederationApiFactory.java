package org.gallarel.android.sdk.internal.federation;

import Fi.c_2;
import Fi.e_2;

import Wj.d_2;

import io.valleria.common.network.NetworkModule;

import ui.a_2;

/**
 * Static entry point that builds the FederationAPI through FederationModule from the client,
 * session and network module.
 */
public abstract class FederationApiFactory implements c_2 {
  public static FederationAPI provideFederationApi(a_2 client, d_2 session, NetworkModule networkModule) {
    return (FederationAPI) e_2.e(FederationModule.provideFederationApi(client, session, networkModule));
  }
}
