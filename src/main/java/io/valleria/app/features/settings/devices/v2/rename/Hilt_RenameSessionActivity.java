package io.valleria.app.features.settings.devices.v2.rename;

import Ci.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity2;

/**
 * Hilt base for RenameSessionActivity. Injection runs once, from the context-available callback
 * that the constructor registers.
 */
public abstract class Hilt_RenameSessionActivity <VB extends s4.a_2> extends VectorBaseActivity2 implements Ei.c_2 {
  /** A lazy reference to the component manager for this class. */
  private volatile Ci.a_2 componentManager;

  /** The lock to get the {@link #componentManager}. */
  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public void inject() {
    // The injected flag turns repeated callbacks into no-ops, so members are set only once per
    // instance.
    if (!injected) {
      injected = true;
      ((RenameSessionActivity_GeneratedInjector) generatedComponent()).injectRenameSessionActivity((RenameSessionActivity) Ei.e_2.a(this));
    }
  }

  public Ci.a_2 createComponentManager() {
    return new Ci.a_2(this);
  }

  public final Ci.a_2 componentManagerInternal() {
    // Double-checked locking: the volatile field and the lock make sure only one component manager
    // is created, even if several threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Ei.b_2 componentManager() {
    return componentManagerInternal();
  }

  private void initSavedStateHandleHolder() {
    // Only runs when the application implements Ei.b_2. Otherwise savedStateHandleHolder stays
    // null, and onDestroy checks for that.
    if (getApplication() instanceof Ei.b_2) {
      savedStateHandleHolder = componentManagerInternal().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  private h_2 savedStateHandleHolder;

  private boolean injected = false;
  public Hilt_RenameSessionActivity() {
    // Registered in the constructor so the listener already exists when the activity's context
    // becomes available during onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(
        new e.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_RenameSessionActivity.this.inject();
          }
        }
    );
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context-available callback has already
    // injected this instance.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
