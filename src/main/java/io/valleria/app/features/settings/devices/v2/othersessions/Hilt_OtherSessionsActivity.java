/*
 * Base class for OtherSessionsActivity that connects it to Hilt. The constructor registers a
 * listener that injects the activity once a context is available. The injector comes from an
 * ActivityComponentManager that is built lazily, and the default view-model factory is wrapped so
 * Hilt view models can be created. onCreate and onDestroy set up and clear a
 * SavedStateHandleHolder taken from that same component manager, so the manager is state shared by
 * injection and saved-state handling.
 */
package io.valleria.app.features.settings.devices.v2.othersessions;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import io.valleria.core.platform.VectorBaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_OtherSessionsActivity extends VectorBaseActivity implements GeneratedComponentManagerHolder {
   private SavedStateHandleHolder savedStateHandleHolder;

   /**
    * Volatile so that the double-checked creation in componentManager() publishes a fully built
    * manager to other threads.
    */
   private volatile ActivityComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   /**
    * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    * second check inside the lock stops two threads from each creating one.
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

   private boolean injected = false;
   public Hilt_OtherSessionsActivity() {
      super();
      _initHiltInternal();
   }

   private void _initHiltInternal() {
      // Injection waits for this callback instead of running in the constructor, where the
      // activity has no context yet.
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override public void onContextAvailable(Context context) {
            inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
     // The holder is set only when the application is a GeneratedComponentManager. Otherwise it stays
     // null, and onDestroy skips clearing it.
     if (getApplication() instanceof GeneratedComponentManager) {
       savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
       // Extras are set only while the holder reports itself invalid, so an already valid holder
       // is left untouched.
       if (savedStateHandleHolder.isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
       }
     }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // Runs after super.onCreate, so the default view-model creation extras are read once the base
     // activity has done its own creation.
     initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
     super.onDestroy();
     if (savedStateHandleHolder != null) {
       savedStateHandleHolder.clear();
     }
   }

   public void inject() {
     // The flag turns repeated calls into no-ops, so fields are injected at most once per
     // instance.
     if (!injected) {
       injected = true;
       ((OtherSessionsActivity_GeneratedInjector) generatedComponent()).injectOtherSessionsActivity(UnsafeCasts.<OtherSessionsActivity>unsafeCast(this));
     }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     // The superclass factory is passed in as the fallback that DefaultViewModelFactories wraps.
     return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
