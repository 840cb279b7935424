/*
 * Firebase messaging service base that lazily creates one Hilt ServiceComponentManager and injects
 * the service's fields from it in onCreate, before the parent's onCreate runs. generatedComponent
 * goes through componentManager, which builds the manager on first use.
 */
package io.valleria.fcm;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class FcmServiceBase extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager.
   */
  public volatile ServiceComponentManager component;

  // Used for thread-safe initialization of the component.
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking for the component.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }

    return component;
  }

  /**
   * Overridable factory, called at most once and only under the lock.
   */
  public ServiceComponentManager createComponent() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so an injection that throws is not tried again.
      injected = true;
      ((FcmServiceInjector) generatedComponent()).inject((VectorFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
