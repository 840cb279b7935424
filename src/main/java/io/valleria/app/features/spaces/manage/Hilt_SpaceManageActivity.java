/*
 * Injects the activity's fields through a lazily built ActivityComponentManager and ties a
 * saved-state holder to the activity's lifetime. The constructor registers injection as a
 * context-available callback, which runs inside the onCreate chain before the subclass's own code
 * after super.onCreate. onCreate then fetches the holder from the same manager, and onDestroy
 * clears it.
 */
package io.valleria.app.features.spaces.manage;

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

/**
 * Base for SpaceManageActivity. It injects fields once a context is available and holds a
 * saved-state holder until onDestroy.
 */
public abstract class Hilt_SpaceManageActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity2<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked read in componentManager() sees a fully built manager without taking
   * the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject(); later calls return at once.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SpaceManageActivity() {
    // Registered in the constructor, so it is in place before onCreate dispatches the
    // context-available callbacks.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener( new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the callback has already injected the fields when the holder
    // is fetched.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is assigned only when the application is a GeneratedComponentManager. Otherwise it stays null and
    // onDestroy does nothing with it.
    if(getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if(savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if(this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models created through it can receive injected
    // dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public void inject() {
    if (!injected) {
      // Marked before the call, so a callback that re-enters inject() does not inject twice.
      injected = true;
      ((SpaceManageActivity_GeneratedInjector)this.generatedComponent()).injectSpaceManageActivity((SpaceManageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
