/*
 * Dagger factory that passes the app context and user agent holder providers to SessionModule,
 * still unresolved, to obtain a VersionCheck; a null result throws.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.common.network.VersionCheck;

import javax.inject.Provider;

public abstract class NetworkClientFactory implements Factory {
  public static VersionCheck createNetworkClient(Provider appContextProvider, Provider userAgentHolderProvider) {
    return Preconditions.checkNotNullFromProvides(SessionModule.provideNetworkClient(appContextProvider, userAgentHolderProvider));
  }
}
