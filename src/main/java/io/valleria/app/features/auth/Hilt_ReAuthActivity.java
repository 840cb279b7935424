package io.valleria.app.features.auth;

import Ci.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity;

public abstract class Hilt_ReAuthActivity extends VectorBaseActivity implements Ei.c_2 {
  private volatile Ci.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Double-checked locking on a volatile field, so createComponentManager runs at most once even
   * with concurrent callers.
   */
  public final Ci.a_2 componentManager() {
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
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.a(this,
        super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Runs only when the application implements Ei.b_2. Otherwise the holder stays null and
    // onDestroy does nothing with it.
    if (getApplication() instanceof Ei.b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
         savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public Hilt_ReAuthActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection happens when the context becomes available, before the onCreate body runs, so
    // subclasses see filled fields in onCreate.
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  public void inject() {
    // The flag limits injection to one pass per activity instance.
    if (!injected) {
      injected = true;
      ((ReAuthActivity_GeneratedInjector) generatedComponent()).injectReAuthActivity(
          Ei.e_2.<ReAuthActivity>a(this));
    }
  }
}
