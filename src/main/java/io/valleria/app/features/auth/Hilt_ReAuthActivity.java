/*
 * Hooks Hilt injection into ReAuthActivity's lifecycle. The constructor adds a context-available
 * listener that calls inject. inject casts the component from the lazily created
 * ActivityComponentManager to ReAuthActivity_GeneratedInjector and injects this instance once.
 * onCreate later obtains a SavedStateHandleHolder from the same manager and gives it default
 * extras when it is invalid; onDestroy clears it. ViewModel creation goes through a factory that
 * DefaultViewModelFactories builds around the superclass factory.
 */
package io.valleria.app.features.auth;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity;

public abstract class Hilt_ReAuthActivity extends VectorBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a manager assigned under the lock is visible in full to threads that read it
   * without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Builds the manager lazily through createComponentManager. The second null check inside the
   * lock keeps two threads from creating two managers.
   */
  public final ActivityComponentManager componentManager() {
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
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Runs only when the application implements GeneratedComponentManager. Otherwise the holder stays null and
    // onDestroy does nothing with it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An already valid holder is left untouched; only an invalid one is given the default
      // ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_ReAuthActivity() {
    super();
    // The listener is added during construction, so injection waits until a context exists rather
    // than running in the constructor.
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

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  public void inject() {
    // Guards against a second injection if the listener fires again. Because the flag is set
    // before the call, an exception during injection leaves it set and the injection is not
    // retried.
    if (!injected) {
      injected = true;
      ((ReAuthActivity_GeneratedInjector) generatedComponent()).injectReAuthActivity(
          UnsafeCasts.<ReAuthActivity>unsafeCast(this));
    }
  }
}
