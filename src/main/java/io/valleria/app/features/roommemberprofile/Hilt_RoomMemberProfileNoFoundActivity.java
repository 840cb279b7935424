/*
 * Base activity that connects RoomMemberProfileNoFoundActivity to Hilt. A context-available
 * listener registered in the constructor triggers a one-time injection through the activity
 * component. The component's manager is created lazily and shared by inject(),
 * generatedComponent() and componentManager(). onCreate attaches a SavedStateHandleHolder when the
 * application is a GeneratedComponentManager, and onDestroy clears it. The default ViewModel
 * factory is wrapped so Hilt can supply view models, with the superclass factory as fallback.
 */
package io.valleria.app.features.roommemberprofile;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_RoomMemberProfileNoFoundActivity<VB extends ViewBinding> extends VectorBaseActivity2<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by activityComponentManager(). It is volatile so the unlocked first null
   * check sees a fully published instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  public void inject() {
    // The flag is set before the injector call, so repeated or re-entrant calls inject nothing
    // further.
    if (!injected) {
      injected = true;
      ((RoomMemberProfileNoFoundActivity_GeneratedInjector) generatedComponent()).injectRoomMemberProfileNoFoundActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  public Hilt_RoomMemberProfileNoFoundActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection runs as soon as the activity's context becomes
    // available.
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
    // Runs after super.onCreate. It does nothing when the application is not a
    // GeneratedComponentManager, which leaves the holder null.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when setup was skipped because the application is not a component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a valid holder is left as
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock, so two threads that both saw null create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps rather than replaces the superclass factory, which stays as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }
}
