/*
 * Sets up Hilt injection for a BugReportActivity built on VectorBaseActivity2. The constructor
 * registers a context listener that calls inject. inject asks the lazily created
 * ActivityComponentManager for its component, which fills the activity's members. onCreate then
 * links a SavedStateHandleHolder from that same manager, onDestroy clears it, and view models are
 * created through Hilt's default activity factory.
 */
package io.valleria.app.features.rageshake;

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

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_BugReportActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity2<VB>
    implements GeneratedComponentManagerHolder {

  /**
   * volatile so that a manager written inside the synchronized block is seen by threads reading it
   * on the unlocked fast path.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Stays null until onCreate links it, and onDestroy skips clearing while it is still null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  // Creates the component manager once, guarded by double-checked locking.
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

  /**
   * Public and non-final, so a subclass can supply another manager; activityComponentManager calls
   * it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that the component's injection runs only once, even if inject is called
   * again.
   */
  private boolean injected = false;

  public Hilt_BugReportActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the Application implements GeneratedComponentManager; otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Extras are supplied only when isInvalid returns true; otherwise the holder is left as it
      // is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate, so the returned factory is built on top
    // of it rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call during injection returns at once,
      // and a failed injection is not retried.
      injected = true;
      ((BugReportActivity_GeneratedInjector) generatedComponent()).injectBugReportActivity((BugReportActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate returns, so the base class's creation work finishes before the
    // holder is linked.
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
