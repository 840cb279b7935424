/*
 * Adds Hilt dependency injection to AnalyticsOptInActivity. The constructor registers a
 * context-available listener, and that listener injects the activity through a component taken
 * from one lazily created ActivityComponentManager. In onCreate, a SavedStateHandleHolder is
 * fetched from the same manager, and onDestroy clears it. Default ViewModel creation goes through
 * Hilt's activity factory, which wraps the superclass factory.
 */
package io.valleria.app.features.analytics.ui.consent;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.core.platform.VectorBaseActivity;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_AnalyticsOptInActivity<VB extends ViewBinding>
    extends VectorBaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in getComponentManager publishes a fully built
   * manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second context-available callback or a re-entrant call is a
   * no-op.
   */
  private boolean injected = false;

  /**
   * Stays null when the application is not a GeneratedComponentManager; onDestroy relies on that
   * null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * The unlocked read skips the lock once the field is set. The second check inside the lock stops
   * two racing threads from each creating a manager, so each activity instance keeps at most one.
   */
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

  /**
   * Public and not final, so it can be overridden to supply a different manager. It is called only
   * from getComponentManager, inside the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public Hilt_AnalyticsOptInActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener already exists when the activity first gets a
    // context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The cast of generatedComponent and the unsafeCast of this both assume the runtime object is an
   * AnalyticsOptInActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AnalyticsOptInActivity_GeneratedInjector) generatedComponent()).injectAnalyticsOptInActivity(UnsafeCasts.<AnalyticsOptInActivity>unsafeCast(this));
    }
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default ViewModel creation extras before any
      // SavedStateHandle is built from it.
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound ViewModels are built by Hilt; any other ViewModel falls back to the superclass
    // factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
