package io.valleria.app.features.location;

import binding.ViewBinding;

import component.GeneratedComponent;
import component.GeneratedComponentHolder;
import component.UnsafeCasts;

import contextaware.OnContextAvailableListener;

import manager.ActivityComponentManager;
import manager.SavedStateHandleHolder;

import viewmodel.HiltViewModelFactory;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity2;

/**
 * Base for LocationSharingActivity: it creates its component on first use and injects members when
 * a context becomes available.
 */
public abstract class Hilt_LocationSharingActivity<VB extends ViewBinding> extends VectorBaseActivity2 implements GeneratedComponentHolder {
  /**
   * Volatile so the unlocked first check in getComponentManager sees a completely constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponent componentManager() {
    return getComponentManager();
  }

  /**
   * The check is repeated inside the lock so that two threads racing here create only one manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createForActivity(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponent) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInitialized()) {
        savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Registering injection in the constructor makes it run the moment the context first becomes
   * available.
   */
  public Hilt_LocationSharingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Guarded by the injected flag, so later calls do nothing and members are set only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((LocationSharingActivity_GeneratedInjector) generatedComponent()).injectLocationSharingActivity((LocationSharingActivity) UnsafeCasts.cast(this));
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
    // Stays null when the application is not a GeneratedComponent, since the holder is only
    // assigned in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
