package io.valleria.app.features.settings.devices.v2.details;

import Ci.h_2;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import io.valleria.core.platform.VectorBaseActivity;

public abstract class Hilt_SessionDetailsActivity extends VectorBaseActivity implements Ei.c_2 {
  private volatile Ci.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Ei.b_2 componentManager() {
    return getComponentManager();
  }

  private h_2 savedStateHandleHolder;

  public final Ci.a_2 getComponentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the lock makes sure only one is created.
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

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof Ei.b_2) {
      savedStateHandleHolder = this.getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public void inject() {
    // The flag makes injection run at most once per instance, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((SessionDetailsActivity_GeneratedInjector) this.generatedComponent()).injectSessionDetailsActivity(
            (SessionDetailsActivity) Ei.e_2.a(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate and is skipped entirely when the application is not an
    // Ei.b_2.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when onCreate skipped the setup, so nothing is released in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public Hilt_SessionDetailsActivity() {
    super();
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
