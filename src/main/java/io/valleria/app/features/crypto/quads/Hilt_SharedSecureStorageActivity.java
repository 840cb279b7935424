/*
 * Base activity that connects SharedSecureStorageActivity to Hilt injection. A listener registered
 * in the constructor calls inject() once a context is available. inject() lazily creates the
 * ActivityComponentManager, casts its component to SharedSecureStorageActivity_GeneratedInjector
 * and injects the subclass. onCreate binds a SavedStateHandleHolder from that manager when the
 * application is a GeneratedComponentManager, and onDestroy clears it. View models get their
 * factory from DefaultViewModelFactories, which wraps the default factory.
 */
package io.valleria.app.features.crypto.quads;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SharedSecureStorageActivity extends io.valleria.core.platform.VectorBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked locking in componentManager() publish a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists. The second check, inside the
    // lock, stops two threads that both saw null from each creating a manager.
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
   * Overridable hook that decides which manager componentManager() caches; through that method it
   * runs at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_SharedSecureStorageActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback, so it happens once a context is attached rather than
    // while the constructor runs.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application hosts a Hilt component; otherwise
    // savedStateHandleHolder stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default view-model creation extras before it is
      // used.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injector runs, so later calls do nothing and a failed injection
    // is not retried.
    if (!injected) {
      injected = true;
      SharedSecureStorageActivity_GeneratedInjector injector = ((SharedSecureStorageActivity_GeneratedInjector) generatedComponent());
      SharedSecureStorageActivity sharedSecureStorageActivity = UnsafeCasts.unsafeCast(this);
      injector.injectSharedSecureStorageActivity(sharedSecureStorageActivity);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, or when onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
