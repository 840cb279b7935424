/*
 * Creates a ScreenCaptureServiceConnection from a Context provider, building a new connection on
 * every get() call.
 */
package io.valleria.app.features.call.webrtc;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class ScreenCaptureServiceConnection_Factory implements Factory<ScreenCaptureServiceConnection> {
  private final Provider<Context> contextProvider;

  public ScreenCaptureServiceConnection_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenCaptureServiceConnection get() {
    // The Context is fetched at get() time, not when the factory is built, so the provider decides
    // which Context each connection receives.
    return newInstance(contextProvider.get());
  }

  public static ScreenCaptureServiceConnection_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // The javax.inject.Provider argument goes through Providers.asDaggerProvider. After that, this behaves like the dagger Provider
    // overload.
    return new ScreenCaptureServiceConnection_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ScreenCaptureServiceConnection_Factory create(
      Provider<Context> contextProvider) {
    return new ScreenCaptureServiceConnection_Factory(contextProvider);
  }

  /**
   * Builds a connection directly from a Context already in hand, skipping the provider.
   */
  public static ScreenCaptureServiceConnection newInstance(Context context) {
    return new ScreenCaptureServiceConnection(context);
  }
}
