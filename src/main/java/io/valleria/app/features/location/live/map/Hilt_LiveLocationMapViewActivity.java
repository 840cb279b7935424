package io.valleria.app.features.location.live.map;

import Ci.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_LiveLocationMapViewActivity<VB extends s4.a_2> extends VectorBaseActivity2 implements Ei.c_2 {
  private volatile Ci.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  /**
   * The listener is registered in the constructor, so it is in place before the activity's context
   * becomes available.
   */
  public Hilt_LiveLocationMapViewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        // The context becomes available inside super.onCreate, so fields are injected before
        // onCreate reaches initSavedStateHandleHolder.
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application is not an Ei.b_2, savedStateHandleHolder stays null and onDestroy skips
    // it.
    if (getApplication() instanceof Ei.b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public Ci.a_2 createComponentManager() {
    return new Ci.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.a(/* owner= */ this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so a second context-available event does not inject again.
      injected = true;
      ((LiveLocationMapViewActivity_GeneratedInjector) generatedComponent()).injectLiveLocationMapViewActivity((LiveLocationMapViewActivity) Ei.e_2.a(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, which is where injection happens.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder skipped setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public final Ci.a_2 activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Ei.b_2 componentManager() {
    return activityComponentManager();
  }
}
