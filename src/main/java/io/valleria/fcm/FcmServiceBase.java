package io.valleria.fcm;

import Ci.i_2;

import Ei.c_2;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class FcmServiceBase extends FirebaseMessagingService implements c_2 {
  public volatile i_2 component;

  // Used for thread-safe initialization of the component.
  public final Object componentLock = new Object();

  /**
   * Plain flag: inject() is called from onCreate, which Android runs on the main thread.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponent().generatedComponent();
  }

  public final i_2 getComponent() {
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

  public i_2 createComponent() {
    return new i_2(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried.
      injected = true;
      ((FcmServiceInjector) generatedComponent()).inject((VectorFirebaseMessagingService) Ei.e_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first so the fields are set before any base class setup runs.
    inject();
    super.onCreate();
  }
}
