/*
 * Applies a home server connection config to an OkHttp client through SessionModule and returns
 * the configured client; a null result makes checkNotNullFromProvides throw.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.common.network.config.HomeServerConnectionConfig;

public abstract class OkHttpConnectionConfigurer implements Factory {
  public static okhttp3.OkHttpClient applyConnectionConfig(okhttp3.OkHttpClient builder,
                                                  HomeServerConnectionConfig config) {
    return Preconditions.checkNotNullFromProvides(SessionModule.applyConnectionConfig(builder, config));
  }
}
