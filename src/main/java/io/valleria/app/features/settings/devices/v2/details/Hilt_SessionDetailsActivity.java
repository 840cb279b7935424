/*
 * Base class that connects SessionDetailsActivity to Hilt dependency injection. The constructor
 * registers a context listener that calls inject, which casts the activity component to
 * SessionDetailsActivity_GeneratedInjector and injects the subclass. The injected flag makes every
 * later call do nothing. The component manager is created lazily under a lock and is shared by
 * generatedComponent and the saved-state setup in onCreate. onDestroy clears that holder, and the
 * default ViewModel factory is wrapped by Hilt's activity factory.
 */
package io.valleria.app.features.settings.devices.v2.details;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import io.valleria.core.platform.VectorBaseActivity;

public abstract class Hilt_SessionDetailsActivity extends VectorBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the unlocked read in getComponentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second onContextAvailable or a direct inject call returns
   * at once.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  public final ActivityComponentManager getComponentManager() {
    // The first check skips the lock once a manager exists. The second check, made under
    // componentManagerLock, keeps two threads from each creating one.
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

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid. Otherwise the holder is used
      // as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SessionDetailsActivity_GeneratedInjector) this.generatedComponent()).injectSessionDetailsActivity(
            (SessionDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate and is skipped entirely when the application is not an
    // GeneratedComponentManager.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never ran or the application is not a
    // GeneratedComponentManager, because initSavedStateHandleHolder then never assigned it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_SessionDetailsActivity() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
