/*
 * Hooks KeysBackupManageActivity into Hilt. A lazily built ActivityComponentManager supplies the
 * component, which is cast to KeysBackupManageActivity_GeneratedInjector and used to inject the
 * activity at most once. The constructor registers a context-available listener, so injection runs
 * when the activity's context becomes available. In onCreate the SavedStateHandleHolder is fetched
 * from the component manager, and onDestroy clears it. The default ViewModel factory is wrapped so
 * that view models are resolved through Hilt.
 */
package io.valleria.app.features.crypto.keysbackup.settings;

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

import io.valleria.core.platform.VectorBaseActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Generated base class for {@link KeysBackupManageActivity}.
 *
 * <p>The Activity is injected as soon as its context becomes available.
 */
public abstract class Hilt_KeysBackupManageActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  // Generated component holder state.
  private volatile ActivityComponentManager componentManager;

  /**
   * This is the monitor for the double-checked creation of componentManager; it is final, so every
   * thread locks on the same object.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks for null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  // Boolean flag to guard one time injection
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  /**
   * @return the component manager for this Activity, created lazily
   */
  public final ActivityComponentManager getComponentManagerInternal() {
    // Double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second check runs inside the lock because another thread may have created the
        // manager while this one waited; without it, two managers could be built.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the {@link #getComponentManagerInternal()} used by this Activity. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  public Hilt_KeysBackupManageActivity() {
    _initHiltInternal();
  }

  /**
   * Registering in the constructor puts the listener in place before any context is delivered, so
   * the injection call cannot be missed.
   */
  private void _initHiltInternal() {
    // Injects the Activity once its context is available.
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate, so that ViewModel creation goes through Hilt
    // for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManagerInternal().getSavedStateHandleHolder();
      // Extras are set only when the holder reports that it is invalid, so a holder that already
      // has them keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate(). The holder comes from getComponentManagerInternal(), which
    // creates the manager if it does not exist yet.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /** Injects this activity. */
  public void inject() {
    // The flag keeps injection to a single run, even if inject() is called more than once.
    if (!injected) {
      injected = true;
      // This cast succeeds only if the activity's component implements
      // KeysBackupManageActivity_GeneratedInjector; otherwise it throws ClassCastException.
      KeysBackupManageActivity_GeneratedInjector injector = ((KeysBackupManageActivity_GeneratedInjector) this.generatedComponent());
      injector.injectKeysBackupManageActivity((KeysBackupManageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
