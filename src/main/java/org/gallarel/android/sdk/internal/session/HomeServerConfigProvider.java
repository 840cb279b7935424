/*
 * Dagger factory that reads the home server connection config out of the login SessionParams
 * through SessionModule, and throws NullPointerException if none is returned.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.gallarel.android.sdk.api.auth.data.SessionParams;

import io.valleria.common.network.config.HomeServerConnectionConfig;

public abstract class HomeServerConfigProvider implements Factory {
  public static HomeServerConnectionConfig getHomeServerConfig(SessionParams loginSession) {
    return Preconditions.checkNotNullFromProvides(SessionModule.provideHomeServerConfig(loginSession));
  }
}
