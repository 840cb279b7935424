package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import io.valleria.common.network.VersionCheck;

import javax.inject.Provider;

public abstract class NetworkClientFactory implements c_2 {
  /**
   * Takes providers rather than instances, so the app context and user agent holder are resolved
   * only when needed.
   */
  public static VersionCheck createNetworkClient(Provider appContextProvider, Provider userAgentHolderProvider) {
    return (VersionCheck) e_2.e(SessionModule.provideNetworkClient(appContextProvider, userAgentHolderProvider));
  }
}
