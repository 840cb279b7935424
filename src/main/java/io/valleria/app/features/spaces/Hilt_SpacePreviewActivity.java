/*
 * Abstract activity base that binds Hilt injection to the lifecycle of SpacePreviewActivity. The
 * constructor registers a context-available listener that calls inject, which runs once per
 * instance through the component of a lazily created ActivityComponentManager. onCreate takes the
 * SavedStateHandleHolder from that manager and onDestroy clears it. The default view model factory
 * is wrapped by DefaultViewModelFactories.
 */
package io.valleria.app.features.spaces;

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

public abstract class Hilt_SpacePreviewActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity2<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SpacePreviewActivity() {
    // Registered during construction so it is present before ComponentActivity dispatches context
    // availability in onCreate. This means injected fields are ready for subclass code after
    // super.onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener( new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, when injection has already brought the component manager into
    // being.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application is a GeneratedComponentManager. Otherwise it stays null and
    // onDestroy skips it.
    if(getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if(savedStateHandleHolder.isInvalid()) {
        // An invalid holder receives the default view model creation extras.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if(this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          // The second check under the lock keeps two threads from making separate managers.
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a failing injection is not tried again.
      injected = true;
      ((SpacePreviewActivity_GeneratedInjector)this.generatedComponent()).injectSpacePreviewActivity((SpacePreviewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
