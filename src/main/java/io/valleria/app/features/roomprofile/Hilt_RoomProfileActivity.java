/*
 * Adds Hilt wiring to an abstract activity base. One ActivityComponentManager is built lazily per
 * instance, and its component, cast to RoomProfileActivity_GeneratedInjector, injects the
 * RoomProfileActivity subclass at most once. The constructor registers a context-available
 * listener that calls inject(). onCreate then binds the SavedStateHandleHolder, and onDestroy
 * clears it. The default ViewModel factory is wrapped by Hilt's activity factory so ViewModels can
 * draw on the component.
 */
package io.valleria.app.features.roomprofile;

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

public abstract class Hilt_RoomProfileActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity2<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager written inside the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /** Returns the component manager for this activity */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
    // under the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Create an instance of the component manager to be set to {@link #componentManager} */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a GeneratedComponentManager, savedStateHandleHolder is never assigned and stays
    // null. onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();

      // An invalid holder is given this activity's default ViewModel creation extras; a valid one
      // is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    // Repeat calls return at once, so members are set only by the first call that reaches the
    // component.
    if (injected) {
      return;
    }
    injected = true;

    ((RoomProfileActivity_GeneratedInjector) generatedComponent())
      .injectRoomProfileActivity((RoomProfileActivity) UnsafeCasts.unsafeCast(this));
  }

  /**
   * Instance initializers run after super() and before the rest of the constructor, so this is
   * already false when _initHiltInternal registers the listener.
   */
  private boolean injected = false;

  public Hilt_RoomProfileActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Members are injected as soon as a context is available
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
    // Runs after super.onCreate, so the base class finishes its own creation before the holder is
    // bound.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }
}
