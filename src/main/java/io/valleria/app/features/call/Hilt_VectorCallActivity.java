/*
 * Gives the call activity its dependency component, injects it once its context is available, and
 * ties a saved-state holder to its lifecycle. The component manager is created on first use under
 * a lock, and inject reads the component from it at most once. onCreate sets up the saved-state
 * holder after the parent's onCreate, and onDestroy clears it after the parent's onDestroy.
 */
package io.valleria.app.features.call;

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

import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_VectorCallActivity<VB extends ViewBinding> extends VectorBaseActivity2 implements GeneratedComponentManagerHolder {

  /* Lazily created manager of the activity's component. */
  private volatile ActivityComponentManager componentManager;

  /* Lock manager for creating the component. */
  private final Object componentManagerLock;

  private boolean injected;

  public Hilt_VectorCallActivity() {
    componentManagerLock = new Object();
    injected = false;
    // Registering in the constructor puts the listener in place before the context becomes
    // available, which is the event that triggers inject.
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

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only an application that holds a component gets a holder. Otherwise the field stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder is given this activity's default view-model creation extras before
        // use.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Get the manager for the Activity's component, creating it on first use.
   */
  public final ActivityComponentManager activityComponentManager() {
    // The volatile read avoids the lock once the manager exists, and the inner check stops a
    // second manager from being created by a racing thread.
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

  /** Returns the generated component used to supply injected dependencies. */
  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second listener call or an explicit call
      // does nothing, even if the first injection threw.
      injected = true;
      VectorCallActivity_GeneratedInjector injector = (VectorCallActivity_GeneratedInjector) generatedComponent();
      VectorCallActivity typedThis = UnsafeCasts.unsafeCast(this);
      injector.injectVectorCallActivity(typedThis);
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
