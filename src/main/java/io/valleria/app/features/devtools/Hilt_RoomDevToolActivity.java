package io.valleria.app.features.devtools;

import io.valleria.core.platform.VectorBaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_RoomDevToolActivity extends VectorBaseActivity
    implements Ei.c_2 {

  /**
   * volatile so the double-checked creation in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile Ci.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single run per instance, even if the context-available callback fires more
   * than once.
   */
  private boolean injected = false;

  public Ei.b_2 componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public Ci.a_2 createComponentManager() {
    return new Ci.a_2(this);
  }

  /**
   * Double-checked locking. The unlocked read skips the lock once the manager is set. The recheck
   * under the lock stops two threads from each creating one.
   */
  public final Ci.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_RoomDevToolActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Injection waits for the context-available callback instead of running in the constructor
   * itself.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(final Context context) {
        inject();
      }
    });
  }

  /**
   * Only acts when the application implements Ei.b_2. Otherwise savedStateHandleHolder stays null
   * and onDestroy skips it.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof Ei.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  private Ci.h_2 savedStateHandleHolder;

  public void inject() {
    if (!injected) {
      injected = true;
      ((RoomDevToolActivity_GeneratedInjector) generatedComponent()).injectRoomDevToolActivity((RoomDevToolActivity) Ei.e_2.a(this));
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
