package io.valleria.app.features.attachments.preview;

import Ci.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_AttachmentsPreviewActivity<VB extends s4.a_2> extends VectorBaseActivity2<VB> implements Ei.c_2 {
  private volatile Ci.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Double-checked locking. The volatile field makes the value written inside the lock visible to
   * threads that skip the lock, so createComponentManager runs at most once.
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
    // Runs only when the application implements Ei.b_2. Otherwise savedStateHandleHolder stays
    // null and onDestroy skips it.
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

  public Hilt_AttachmentsPreviewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs when the context becomes available, which is ahead of the body of onCreate.
    // This means injected fields are already set when subclass onCreate code reads them.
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
    // The flag keeps injection to a single pass even if inject() is reached again.
    if (!injected) {
      injected = true;
      ((AttachmentsPreviewActivity_GeneratedInjector) generatedComponent()).injectAttachmentsPreviewActivity(
          Ei.e_2.<AttachmentsPreviewActivity>a(this));
    }
  }
}
