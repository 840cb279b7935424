/*
 * Wires QrCodeScannerActivity into Hilt dependency injection. The constructor registers a listener
 * so that inject() runs once the activity's context becomes available. inject() asks a lazily
 * built ActivityComponentManager for its component and hands this activity to it. onCreate then
 * takes a SavedStateHandleHolder from the same manager, and onDestroy clears it. The default view
 * model factory is routed through Hilt.
 */
package io.valleria.app.features.qrcode;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_QrCodeScannerActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity2 implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unsynchronized first check in activityComponentManager see a manager that
   * another thread has already published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set by the first inject() call so that later calls skip injection.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_QrCodeScannerActivity() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() { return activityComponentManager(); }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check stops two racing threads from each creating a manager.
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
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application holds a Hilt component; otherwise
    // savedStateHandleHolder stays null, which is why onDestroy tests it before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          activityComponentManager().getSavedStateHandleHolder();
      // An invalid holder is filled with this activity's default view model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the inherited factory to Hilt's DefaultViewModelFactories, which returns the factory
    // this activity actually uses.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((QrCodeScannerActivity_GeneratedInjector) generatedComponent()).injectQrCodeScannerActivity((QrCodeScannerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
