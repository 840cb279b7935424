/*
 * Base class for SpaceSearchActivity that connects it to a Dagger Hilt activity component. The
 * constructor registers a listener that injects the activity as soon as a context becomes
 * available. The component manager is created lazily and shared. onCreate sets up the
 * SavedStateHandleHolder that Hilt ViewModels draw on, and onDestroy clears it.
 */
package io.valleria.app.features.spaces.search;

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

public abstract class Hilt_SpaceSearchActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Being volatile lets the double-checked creation in activityComponentManager publish the
   * manager without taking the lock on every read.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set before the injector call, so inject runs at most once per activity instance however often
   * it is called.
   */
  private boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SpaceSearchActivity() {
    _initHiltInternal();
  }

  // Injects as soon as a context is available to the activity.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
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
    return activityComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SpaceSearchActivity_GeneratedInjector) this.generatedComponent())
          .injectSpaceSearchActivity(UnsafeCasts.<SpaceSearchActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Copied to a local so the null check and the clear act on the same reference.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application hosts the Hilt component. Otherwise it stays
    // null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager()
          .getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so the activity's default extras are
      // supplied for SavedStateHandle creation.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
