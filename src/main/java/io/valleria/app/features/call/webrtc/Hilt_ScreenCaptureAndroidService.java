/*
 * Base class of ScreenCaptureAndroidService that builds its Hilt component manager on first use.
 * It injects the service's fields in onCreate, before AppService's own onCreate runs. The manager
 * is created once under a lock and shared by generatedComponent and componentManager.
 */
package io.valleria.app.features.call.webrtc;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.app.core.services.AppService;

public abstract class Hilt_ScreenCaptureAndroidService extends AppService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ServiceComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later readers skip the lock, and the second
    // null check stops two threads that both saw null from creating two managers.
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
    if (!injected) {
      // The flag is set before the injector call, so a repeated inject() does nothing even if the
      // first call threw.
      injected = true;
      ((ScreenCaptureAndroidService_GeneratedInjector) generatedComponent()).injectScreenCaptureAndroidService((ScreenCaptureAndroidService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
