/*
 * Base for DiscoverRouterActivity that owns a lazily built activity component manager and injects
 * fields once. The constructor registers a context-available listener that calls inject, which
 * casts the component to DiscoverRouterActivity_GeneratedInjector. onCreate then fetches the
 * saved-state holder from the same manager, and onDestroy clears it.
 */
package io.valleria.app.features.home.expo;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_DiscoverRouterActivity<VB extends ViewBinding> extends VectorBaseActivity2<VB> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Read without the lock first. volatile makes a non-null read safe to use, and the synchronized
   * second check stops two threads from each creating a manager.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  @Override
  public GeneratedComponentManager<?> componentManager() {
      return getComponentManager();
    }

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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public Hilt_DiscoverRouterActivity() {
    super();
    // Registered in the constructor, so injection is tied to the moment a context first becomes
    // available rather than to a later lifecycle call.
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

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only applications that are GeneratedComponentManagers get a holder; otherwise the field
    // stays null, which is why onDestroy checks it. A holder reported invalid is seeded with the
    // default view-model creation extras.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DiscoverRouterActivity_GeneratedInjector) generatedComponent()).injectDiscoverRouterActivity(UnsafeCasts.<DiscoverRouterActivity>unsafeCast(this));
    }
  }
}
