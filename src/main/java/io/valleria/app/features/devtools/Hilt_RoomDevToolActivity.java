/*
 * Base for RoomDevToolActivity that ties Hilt field injection to the activity lifecycle. The
 * constructor registers a context-available listener that calls inject. inject asks the lazily
 * created ActivityComponentManager for its component and hands this activity to
 * RoomDevToolActivity_GeneratedInjector. After super.onCreate, the saved-state holder is fetched
 * from the same manager and is cleared in onDestroy. ViewModels are built through Hilt's activity
 * factory.
 */
package io.valleria.app.features.devtools;

import io.valleria.core.platform.VectorBaseActivity;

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

public abstract class Hilt_RoomDevToolActivity extends VectorBaseActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Created at most once by getComponentManager. It is volatile so that a thread seeing it
   * non-null also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a second call does not inject the fields again.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Hook used by getComponentManager, which calls it only on the first lookup and only under the
   * lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking. The unsynchronized read skips the lock once the manager exists, and
    // the second check inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_RoomDevToolActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to the moment a context becomes available rather than to code in onCreate.
    // Fields are therefore set before any code that runs after super.onCreate in a subclass.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        inject();
      }
    });
  }

  /**
   * Only acts when the application implements GeneratedComponentManager. Otherwise savedStateHandleHolder stays null
   * and onDestroy skips it.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call returns without injecting
      // twice.
      injected = true;
      ((RoomDevToolActivity_GeneratedInjector) generatedComponent()).injectRoomDevToolActivity((RoomDevToolActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, when the default ViewModel creation extras can be read to fill a
    // holder that reports isInvalid.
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
    // The superclass factory is passed in as the delegate for Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
