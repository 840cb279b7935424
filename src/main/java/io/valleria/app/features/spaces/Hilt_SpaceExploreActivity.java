package io.valleria.app.features.spaces;

import Ci.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseBindingActivity;

/**
 * Base for SpaceExploreActivity. It injects fields once a context is available and holds a
 * saved-state holder until onDestroy.
 */
public abstract class Hilt_SpaceExploreActivity<VB extends s4.a_2> extends VectorBaseBindingActivity<VB> implements Ei.c_2 {
  private volatile Ci.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  public Hilt_SpaceExploreActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before any context becomes available.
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
    // The holder is assigned only when the application is an Ei.b_2. Otherwise it stays null and
    // onDestroy does nothing with it.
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
      // The volatile field and the lock keep createComponentManager to a single call across
      // threads.
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public void inject() {
    // The flag keeps repeated context callbacks from injecting twice.
    if (!injected) {
      injected = true;
      ((SpaceExploreActivity_GeneratedInjector)this.generatedComponent()).injectSpaceExploreActivity((SpaceExploreActivity) Ei.e_2.a(this));
    }
  }
}
