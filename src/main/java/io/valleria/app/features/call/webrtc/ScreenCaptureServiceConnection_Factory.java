package io.valleria.app.features.call.webrtc;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() builds a new ScreenCaptureServiceConnection, and Context is its only dependency.
 */
public final class ScreenCaptureServiceConnection_Factory implements c_2<ScreenCaptureServiceConnection> {
  private final f_2<Context> contextProvider;

  public ScreenCaptureServiceConnection_Factory(f_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenCaptureServiceConnection get() {
    return newInstance(contextProvider.get());
  }

  public static ScreenCaptureServiceConnection_Factory create(
      Provider<Context> contextProvider) {
    // The javax.inject.Provider argument goes through g_2.a. After that, this behaves like the f_2
    // overload.
    return new ScreenCaptureServiceConnection_Factory(g_2.a(contextProvider));
  }

  public static ScreenCaptureServiceConnection_Factory create(
      f_2<Context> contextProvider) {
    return new ScreenCaptureServiceConnection_Factory(contextProvider);
  }

  public static ScreenCaptureServiceConnection newInstance(Context context) {
    return new ScreenCaptureServiceConnection(context);
  }
}
