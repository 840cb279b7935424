package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.common.network.config.HomeServerConnectionConfig;

public abstract class OkHttpConnectionConfigurer implements Factory {
  /**
   * Returns a builder with the homeserver connection config applied. Use the returned builder, not
   * only the one passed in.
   */
  public static okhttp3.y_2 applyConnectionConfig(okhttp3.y_2 builder,
                                                  HomeServerConnectionConfig config) {
    return (okhttp3.y_2) Preconditions.checkNotNullFromProvides(SessionModule.applyConnectionConfig(builder, config));
  }
}
