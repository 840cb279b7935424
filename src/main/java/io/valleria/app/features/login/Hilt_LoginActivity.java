package io.valleria.app.features.login;

import Ci.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.m0_2;

import io.valleria.core.platform.VectorBaseActivity2;

/**
 * Base class that creates the activity component and injects {@link LoginActivity}.
 */
public abstract class Hilt_LoginActivity<VB extends s4.a_2> extends VectorBaseActivity2
    implements Ei.c_2 {
  private volatile Ci.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  public Hilt_LoginActivity() {
    super();

    // Injection waits for the context-available callback, so fields are filled once a context
    // exists rather than during construction.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Ei.b_2 componentManager() {
    return lazyComponentManager();
  }

  public final Ci.a_2 lazyComponentManager() {
    // Double-checked locking: volatile makes the unlocked read safe, and the lock ensures only one
    // manager is ever created.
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

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof Ei.b_2) {
      savedStateHandleHolder = lazyComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(this.getDefaultViewModelCreationExtras());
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
    // Stays null when the application is not an Ei.b_2, so it is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public m0_2.c_2 getDefaultViewModelProviderFactory() {
    return Bi.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
  private boolean injected = false;
  public void inject() {
    // This guard keeps repeated calls from injecting twice.
    if (!injected) {
      injected = true;
      ((LoginActivity_GeneratedInjector) this.generatedComponent()).injectLoginActivity(Ei.e_2.<LoginActivity>a(this));
    }
  }
}
