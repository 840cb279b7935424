package io.valleria.app.features.home;

import Ci.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity2;

/**
 * A class extending {@link VectorBaseActivity2}.
 */
public abstract class Hilt_HomeActivity<VB extends s4.a_2> extends VectorBaseActivity2 implements Ei.c_2 {
  private volatile Ci.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  public Ei.b_2 componentManager() {
    return getComponentManager();
  }

  public final Ci.a_2 getComponentManager() {
    // Double-checked locking. The volatile field lets other threads see a fully built manager, and
    // the second null check inside the lock makes createComponentManager run at most once.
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
   * Creates a new component manager; subclasses may override it.
   */
  public Ci.a_2 createComponentManager() {
    return new Ci.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this listener instead of running in the constructor. It waits until
    // a context is available.
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_HomeActivity() {
    super();
    _initHiltInternal();
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the Application implements Ei.b_2. Otherwise it stays null,
    // which is why onDestroy checks it first.
    if (getApplication() instanceof Ei.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.a(this, super.getDefaultViewModelProviderFactory());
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
      savedStateHandleHolder.a();
    }
  }

  private boolean injected = false;

  public void inject() {
    // Guards against injecting twice, so a repeated inject() call does nothing.
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity((HomeActivity) Ei.e_2.a(this));
    }
  }
}
