package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import io.valleria.common.network.config.HomeServerConnectionConfig;

public abstract class OkHttpConnectionConfigurer implements c_2 {
  /**
   * Returns a builder with the homeserver connection config applied. Use the returned builder, not
   * only the one passed in.
   */
  public static okhttp3.y_2 applyConnectionConfig(okhttp3.y_2 builder,
                                                  HomeServerConnectionConfig config) {
    return (okhttp3.y_2) e_2.e(SessionModule.applyConnectionConfig(builder, config));
  }
}
