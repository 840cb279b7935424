/*
 * Injects the emoji reaction picker activity through Hilt and supplies its view models. A
 * component manager is built lazily, once per activity, and everything reads the component from
 * it. The constructor registers a listener that injects the activity as soon as a context is
 * available. onCreate then binds the saved-state holder to that component, and onDestroy clears
 * the holder. View models are created through a factory taken from the activity's component.
 */
package io.valleria.app.features.reactions;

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

public abstract class Hilt_EmojiReactionPickerActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the unlocked null check sees a manager that another thread has fully built
   * and published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the first injection, so any later call to inject does nothing.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Double-checked locking: the outer check avoids the lock once the manager exists, and the inner
   * check, under the lock, stops two threads from each creating one.
   */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, so a subclass can return its own manager; componentManagerInternal calls it at most
   * once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  // Passes the default creation extras to the saved-state holder once it is ready.
  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application is a GeneratedComponentManager. Otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Goes through componentManagerInternal, so the manager is created here if nothing has asked
      // for it yet.
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_EmojiReactionPickerActivity() {
    super();
    // Registering in the constructor lets injection run as soon as the activity gets its context,
    // inside super.onCreate, before any subclass onCreate code reads injected fields.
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, because the injection triggered in there has already built the
    // component this holder comes from.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models get their dependencies from the activity's component, and the default factory is
    // the fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((EmojiReactionPickerActivity_GeneratedInjector) generatedComponent()).injectEmojiReactionPickerActivity((EmojiReactionPickerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
