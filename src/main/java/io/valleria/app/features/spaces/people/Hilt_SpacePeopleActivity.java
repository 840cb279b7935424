package io.valleria.app.features.spaces.people;

import Ci.h_2;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_SpacePeopleActivity<VB extends s4.a_2> extends VectorBaseActivity2 implements Ei.c_2 {
  private final Object componentManagerLock = new Object();

  private volatile Ci.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  public Ei.b_2 componentManager() {
    return activityComponentManager();
  }

  public final Ci.a_2 activityComponentManager() {
    // Double-checked locking: the volatile field lets reads skip the lock once it is set. The
    // second check inside the lock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Ci.a_2 createComponentManager() {
    return new Ci.a_2(this);
  }

  public Hilt_SpacePeopleActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until a context is available rather than running in the constructor. The
    // injected flag keeps repeated callbacks from injecting twice.
    addOnContextAvailableListener(new e.b_2() {

      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    Application app = getApplication();
    // The holder is set up only when the Application is an Ei.b_2. Otherwise it stays null, which
    // onDestroy checks for.
    if (app instanceof Ei.b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Hilt hook method used during Activity creation and injection.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Makes inject() a no-op after the first call.
    if (!injected) {
      injected = true;
      ((SpacePeopleActivity_GeneratedInjector) generatedComponent()).injectSpacePeopleActivity((SpacePeopleActivity) Ei.e_2.a(this));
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
    // Null when initSavedStateHandleHolder skipped setup, so there is nothing to release.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
