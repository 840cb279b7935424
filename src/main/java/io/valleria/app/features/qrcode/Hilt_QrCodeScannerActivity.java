package io.valleria.app.features.qrcode;

import Ci.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_QrCodeScannerActivity<VB extends s4.a_2> extends VectorBaseActivity2 implements Ei.c_2 {
  private volatile Ci.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  public Hilt_QrCodeScannerActivity() {
    super();
    _initHiltInternal();
  }

  public Ei.b_2 componentManager() { return activityComponentManager(); }

  /**
   * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
   * and the lock makes sure only one manager is created.
   */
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

  /** This creates a new component manager to be held in {@link #componentManager}. */
  public Ci.a_2 createComponentManager() {
    return new Ci.a_2(this);
  }

  /**
   * Injection waits for the context-available callback instead of running in the constructor,
   * where the activity has no context yet.
   */
  private void _initHiltInternal() {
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

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when the application fails the type check in initSavedStateHandleHolder, so this
    // guard is required.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only for applications of this type; any other application leaves it null.
    if (getApplication() instanceof Ei.b_2) {
      savedStateHandleHolder =
          activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.a(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag makes repeated calls do nothing, so the activity is injected at most once even if the
   * callback fires again.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((QrCodeScannerActivity_GeneratedInjector) generatedComponent()).injectQrCodeScannerActivity((QrCodeScannerActivity) Ei.e_2.a(this));
    }
  }
}
