package io.valleria.app.features.roomdirectory.createroom;

import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import binding.ViewBinding;

import component.GeneratedComponent;
import component.GeneratedComponentHolder;
import component.UnsafeCasts;

import io.valleria.core.platform.VectorBaseActivity2;

import viewmodels.HiltViewModelFactory;

/**
 * Owns the activity's component and runs field injection for CreateRoomActivity.
 */
public abstract class Hilt_CreateRoomActivity<VB extends ViewBinding> extends VectorBaseActivity2<VB> implements GeneratedComponentHolder {
  private final Object componentManagerLock = new Object();

  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CreateRoomActivity() {
    super();
    // The listener is registered in the constructor so injection runs once a context exists,
    // before the subclass relies on its fields in onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Only runs when the application hosts the component. The holder is initialized from the
   * creation extras once and reused afterwards.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponent) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.needsInitialization()) {
        savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
      }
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
    // The holder stays null when the application is not a GeneratedComponent, because
    // initSavedStateHandleHolder skips the assignment then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Uses double-checked locking on a volatile field, so concurrent first calls still create only
   * one ActivityComponentManager.
   */
  public final ActivityComponentManager componentManager() {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag stops a repeated context callback from injecting twice.
    if (!injected) {
      injected = true;
      ((CreateRoomActivity_GeneratedInjector) generatedComponent()).injectCreateRoomActivity(UnsafeCasts.<CreateRoomActivity>unsafeCast(this));
    }
  }
}
