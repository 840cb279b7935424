/*
 * Base activity for CreateRoomActivity that handles member injection and manages saved-state
 * support for view models. The constructor registers a listener that injects this activity as soon
 * as a context becomes available. A lazily created component manager serves both injection and
 * generatedComponent. onCreate fetches the SavedStateHandleHolder from that manager, and onDestroy
 * clears it.
 */
package io.valleria.app.features.roomdirectory.createroom;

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

public abstract class Hilt_CreateRoomActivity<VB extends ViewBinding> extends VectorBaseActivity2<VB> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Marked volatile so that the double-checked lazy creation in componentManager hands a fully
   * built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Ensures the component is asked to inject this activity at most once.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CreateRoomActivity() {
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

  private void initSavedStateHandleHolder() {
    // Only an application that is a GeneratedComponentManager has a component to ask. Otherwise
    // the holder stays null and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is handed this activity's default view model creation extras. A valid
      // holder is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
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
    // The holder stays null when the application is not a GeneratedComponentManager, because
    // initSavedStateHandleHolder skips the assignment then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: once the manager is set, the unlocked read skips the lock. The
    // second check inside the lock stops two threads from each creating a manager.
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
   * Overridable hook that builds the manager componentManager creates on first use.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base class's factory as the fallback, so view models requested through this
    // activity first go through the component-aware factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injection call, so if injection throws, later calls do not retry
    // it.
    if (!injected) {
      injected = true;
      ((CreateRoomActivity_GeneratedInjector) generatedComponent()).injectCreateRoomActivity(UnsafeCasts.<CreateRoomActivity>unsafeCast(this));
    }
  }
}
