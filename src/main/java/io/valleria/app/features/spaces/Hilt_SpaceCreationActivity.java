package io.valleria.app.features.spaces;

import Ci.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity;

/**
 * Base for SpaceCreationActivity. It injects fields once a context is available and keeps a
 * saved-state holder until onDestroy.
 */
public abstract class Hilt_SpaceCreationActivity extends VectorBaseActivity implements Ei.c_2 {
  private volatile Ci.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  public Hilt_SpaceCreationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so the listener is registered before any context becomes available.
    addOnContextAvailableListener( new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Ci.a_2 createComponentManager() {
    return new Ci.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application is an Ei.b_2. Otherwise it stays null and
    // onDestroy skips it.
    if(getApplication() instanceof Ei.b_2) {
      this.savedStateHandleHolder = componentManager().b();
      if(savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if(this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Ci.a_2 componentManager() {
    if (this.componentManager == null) {
      // The volatile read plus the lock limit createComponentManager to one call across threads.
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public void inject() {
    // The flag stops repeated context callbacks from injecting again.
    if (!injected) {
      injected = true;
      ((SpaceCreationActivity_GeneratedInjector)this.generatedComponent()).injectSpaceCreationActivity((SpaceCreationActivity) Ei.e_2.a(this));
    }
  }
}
