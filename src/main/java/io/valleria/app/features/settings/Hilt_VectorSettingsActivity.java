/*
 * Base settings activity that connects dependency injection to its lifecycle. The constructor
 * registers a context-available callback that calls inject, and the injected flag limits injection
 * to one time. The component manager is created lazily, a single time, behind a double-checked
 * lock. In onCreate, if the application hosts a component, the activity takes the saved-state
 * holder from the manager and fills its extras when it is invalid; onDestroy clears that holder.
 * View-model factories are wrapped by the library's default activity factory.
 */
package io.valleria.app.features.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_VectorSettingsActivity<VB extends ViewBinding> extends VectorBaseActivity2<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked lock in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock keeps two racing threads from both creating a
      // manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_VectorSettingsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until the activity has a context, because the component lookup goes through
    // it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Guards inject so that a repeated context callback or a direct call does nothing.
   */
  private boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((VectorSettingsActivity_GeneratedInjector) generatedComponent())
          .injectVectorSettingsActivity(UnsafeCasts.<VectorSettingsActivity>unsafeCast(this));
    }
  }

  private void initSavedStateHandleHolder() {
    // Only an application that hosts a component supplies a holder; otherwise the field stays null
    // and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default creation extras so saved-state handles can still be
      // built from it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @CallSuper
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate found no component-hosting application.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
