/*
 * Base activity that ties dependency injection to the activity lifecycle. The constructor
 * registers a context listener, and that listener calls inject, which runs only once. inject gets
 * the component from a lazily built ActivityComponentManager and uses it through
 * RoomJoinRuleActivity_GeneratedInjector. After super.onCreate, a SavedStateHandleHolder is
 * fetched from the same manager, and onDestroy clears it. View models get a default factory from
 * DefaultViewModelFactories that wraps the superclass factory.
 */
package io.valleria.app.features.roomprofile.settings.joinrule;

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

public abstract class Hilt_RoomJoinRuleActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity2<VB> implements GeneratedComponentManagerHolder {
   /**
    * Built on first use by getComponentManager. It is volatile so that the unlocked read in that
    * method sees a fully constructed manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Guards inject so that only the first call injects. It is never reset.
    */
   private boolean injected = false;

   public Hilt_RoomJoinRuleActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Injection is deferred to the context-available callback instead of running in the
      // constructor itself.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_RoomJoinRuleActivity.this.inject();
         }
      });
   }

   public GeneratedComponentManager componentManager() {
      return this.getComponentManager();
   }

   /**
    * Double-checked locking. The outer null test skips the lock once a manager exists, and the
    * inner test stops two racing threads from each creating one.
    */
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * This method is public and not final, so a subclass may return a different manager.
    * getComponentManager calls it at most once per instance.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   private void initSavedStateHandleHolder() {
      // The holder is set up only when the Application implements GeneratedComponentManager. Otherwise it stays null,
      // and onDestroy skips it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory instead of replacing it, and passes this activity to
      // getActivityFactory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs only after super.onCreate has finished, so getDefaultViewModelCreationExtras is read
      // from a created activity.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      // The superclass tears down first, and the holder is cleared afterwards.
      super.onDestroy();
      SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }

   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so a call made again during injection returns
         // at once.
         this.injected = true;
         ((RoomJoinRuleActivity_GeneratedInjector)this.generatedComponent()).injectRoomJoinRuleActivity((RoomJoinRuleActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}
