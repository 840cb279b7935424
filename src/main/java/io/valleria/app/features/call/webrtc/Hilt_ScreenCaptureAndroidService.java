package io.valleria.app.features.call.webrtc;

import Ci.i_2;

import Ei.b_2;
import Ei.c_2;
import Ei.e_2;

import io.valleria.app.core.services.AppService;

public abstract class Hilt_ScreenCaptureAndroidService extends AppService implements c_2 {
  private volatile i_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public i_2 createComponentManager() {
    return new i_2(this);
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking. The volatile field and the lock together ensure only one component
   * manager is created, even when several threads reach this first.
   */
  public final i_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The injected flag makes repeated calls inject the fields only once.
    if (!injected) {
      injected = true;
      ((ScreenCaptureAndroidService_GeneratedInjector) generatedComponent()).injectScreenCaptureAndroidService((ScreenCaptureAndroidService) e_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so the injected fields are already set when
    // AppService.onCreate runs.
    inject();
    super.onCreate();
  }
}
