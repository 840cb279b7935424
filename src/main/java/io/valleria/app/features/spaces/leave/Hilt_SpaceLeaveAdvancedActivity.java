package io.valleria.app.features.spaces.leave;

import Ci.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_SpaceLeaveAdvancedActivity<VB extends s4.a_2> extends VectorBaseActivity2 implements Ei.c_2 {
   private volatile Ci.a_2 componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;
   private h_2 savedStateHandleHolder;

   public Hilt_SpaceLeaveAdvancedActivity() {
      // The listener is registered in the constructor so it is in place before any context becomes
      // available, and injection runs from it.
      this._initHiltInternal();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public Ci.a_2 createComponentManager() {
      return new Ci.a_2(this);
   }

   // Injects as soon as a context becomes available to the activity.
   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new e.b_2() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SpaceLeaveAdvancedActivity.this.inject();
         }
      });
   }

   // Lazily creates the component manager with double-checked locking.
   public final Ci.a_2 componentManager() {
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
      return Bi.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag keeps repeated context callbacks from injecting twice.
      if (!this.injected) {
         this.injected = true;
         ((SpaceLeaveAdvancedActivity_GeneratedInjector)this.generatedComponent()).injectSpaceLeaveAdvancedActivity((SpaceLeaveAdvancedActivity) Ei.e_2.a(this));
      }
   }

   private void initSavedStateHandleHolder() {
      // A holder is created only when the application implements Ei.b_2. Otherwise it stays null
      // and onDestroy skips it.
      if (this.getApplication() instanceof Ei.b_2) {
         this.savedStateHandleHolder = this.componentManager().b();
         // Creation extras are read only after super.onCreate has run.
         if (this.savedStateHandleHolder.b()) {
            this.savedStateHandleHolder.c(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      h_2 savedStateHandleHolder = this.savedStateHandleHolder;
      // Null when the application check in initSavedStateHandleHolder did not pass.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.a();
      }

   }
}
