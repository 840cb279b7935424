/*
 * Base activity for the advanced space-leave screen that ties it to Hilt's activity component. The
 * constructor registers a context-available listener, so inject() runs when the activity first
 * gets a context during the superclass onCreate. This happens before any subclass code that
 * follows super.onCreate. onCreate then takes the SavedStateHandleHolder from the lazily built
 * component manager, and onDestroy clears it. The same manager also serves generatedComponent()
 * and inject().
 */
package io.valleria.app.features.spaces.leave;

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

public abstract class Hilt_SpaceLeaveAdvancedActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity2<VB> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the unlocked first check in componentManager() only sees a fully built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Makes inject() act once even if the context-available callback fires again.
    */
   private boolean injected = false;
   /**
    * Stays null unless initSavedStateHandleHolder found an application that implements
    * GeneratedComponentManager; onDestroy checks for that null.
    */
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_SpaceLeaveAdvancedActivity() {
      // Registered in the constructor so the listener is in place before any lifecycle callback
      // can dispatch a context.
      this._initHiltInternal();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   // Injects as soon as a context becomes available to the activity.
   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SpaceLeaveAdvancedActivity.this.inject();
         }
      });
   }

   // Lazily creates the component manager with double-checked locking.
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Super's default factory is handed to Hilt's activity factory, and the factory it returns
      // is used for this activity's ViewModels.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so a nested inject() during injection does
         // nothing.
         this.injected = true;
         ((SpaceLeaveAdvancedActivity_GeneratedInjector)this.generatedComponent()).injectSpaceLeaveAdvancedActivity((SpaceLeaveAdvancedActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   private void initSavedStateHandleHolder() {
      // A holder is created only when the application implements GeneratedComponentManager. Otherwise it stays null
      // and onDestroy skips it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // Only an invalid holder receives the activity's default creation extras; a valid one
         // keeps the extras it already has.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Runs after super.onCreate, by which point the context-available listener has already
      // injected the activity.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
      if (savedStateHandleHolder != null) {
         // The holder is cleared on every destroy, after the superclass has run its own teardown.
         savedStateHandleHolder.clear();
      }

   }
}
