package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import Wj.d_2;

import io.valleria.common.network.config.HomeServerConnectionConfig;

public abstract class HomeServerConfigProvider implements c_2 {
  /**
   * Reads the homeserver connection config from the login session. The cast throws on any other
   * type.
   */
  public static HomeServerConnectionConfig getHomeServerConfig(d_2 loginSession) {
    return (HomeServerConnectionConfig) e_2.e(SessionModule.provideHomeServerConfig(loginSession));
  }
}
