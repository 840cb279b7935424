/*
 * Injects a RenameSessionActivity through Dagger Hilt and ties its SavedStateHandleHolder and
 * default ViewModel factory to the activity lifecycle. The constructor registers a
 * context-available listener that calls inject(). inject() casts the activity component to
 * RenameSessionActivity_GeneratedInjector and injects the subclass at most once. One lazily
 * created component manager is shared by generatedComponent(), inject() and
 * initSavedStateHandleHolder(). onCreate fetches the holder after super.onCreate, and onDestroy
 * clears it after super.onDestroy.
 */
package io.valleria.app.features.settings.devices.v2.rename;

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

public abstract class Hilt_RenameSessionActivity <VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity2 implements GeneratedComponentManagerHolder {
  /** A lazy reference to the component manager for this class. */
  private volatile ActivityComponentManager componentManager;

  /** The lock to get the {@link #componentManager}. */
  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Every call goes through componentManagerInternal, so the component always comes from the
    // same manager instance.
    return componentManagerInternal().generatedComponent();
  }

  public void inject() {
    // The flag turns repeat calls into no-ops, so the subclass's fields are injected once even if
    // the listener fires again.
    if (!injected) {
      injected = true;
      ((RenameSessionActivity_GeneratedInjector) generatedComponent()).injectRenameSessionActivity((RenameSessionActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * componentManagerInternal calls this at most once per activity, while holding the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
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

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  private void initSavedStateHandleHolder() {
    // Only runs when the application implements GeneratedComponentManager. Otherwise savedStateHandleHolder stays
    // null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // Extras are only supplied when the holder reports itself invalid, using the activity's
      // default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;
  public Hilt_RenameSessionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_RenameSessionActivity.this.inject();
          }
        }
    );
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories as the delegate, so ViewModels
    // requested without an explicit factory go through the activity factory that the Hilt library
    // builds.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
