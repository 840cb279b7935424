/*
 * Base class for QrCodeLoginActivity that lazily creates one Hilt ActivityComponentManager and
 * injects the activity at most once. The constructor registers a context-available listener, so
 * inject runs as soon as the activity has a context. inject casts the component to
 * QrCodeLoginActivity_GeneratedInjector and hands it this activity. onCreate then links the
 * saved-state holder, which onDestroy clears. View models requested through the default factory go
 * through Hilt's activity factory, which falls back to the superclass factory.
 */
package io.valleria.app.features.login.qr;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import io.valleria.core.platform.VectorBaseActivity;

public abstract class Hilt_QrCodeLoginActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile plus componentManagerLock give double-checked locking. The fast path reads without
   * locking, and the second null check under the lock stops two threads from each creating a
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that any later call, from the listener or from a subclass, does nothing.
   */
  private boolean injected = false;

  public Hilt_QrCodeLoginActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((QrCodeLoginActivity_GeneratedInjector) generatedComponent()).injectQrCodeLoginActivity(UnsafeCasts.<QrCodeLoginActivity>unsafeCast(this));
    }
  }

  /**
   * Skipped when the application is not a GeneratedComponentManager, which leaves
   * savedStateHandleHolder null. A holder reported as invalid gets this activity's default
   * creation extras.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The null check covers the case where initSavedStateHandleHolder skipped the assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
