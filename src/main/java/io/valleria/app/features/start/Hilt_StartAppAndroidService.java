/*
 * Gives the start service dependency injection. On creation it gets a Dagger component through a
 * lazily built ServiceComponentManager, casts it to StartAppAndroidService_GeneratedInjector and
 * passes itself in, so the subclass fields are filled before AppService's own onCreate runs. The
 * component manager is shared state created under a lock, and the injected flag limits injection
 * to a single pass per instance.
 */
package io.valleria.app.features.start;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.app.core.services.AppService;

/**
 * Base service that injects the members of {@link StartAppAndroidService} when it is created.
 */
public abstract class Hilt_StartAppAndroidService extends AppService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first null check in componentManagerInternal sees a fully built
   * manager when another thread wrote it.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  // Lazily creates the component manager using double-checked locking.
  public final ServiceComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This implementation can be overridden or reused if needed.
   **/
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public void inject() {
    // Once the flag is set, repeat calls do nothing, so members are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((StartAppAndroidService_GeneratedInjector) generatedComponent()).injectStartAppAndroidService(UnsafeCasts.<StartAppAndroidService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first so the injected fields are already set while AppService.onCreate runs.
    inject();
    super.onCreate();
  }
}
