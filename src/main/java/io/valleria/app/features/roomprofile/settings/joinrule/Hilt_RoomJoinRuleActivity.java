package io.valleria.app.features.roomprofile.settings.joinrule;

import Ci.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity2;

/**
 * Base for RoomJoinRuleActivity. Injection is hooked to the context-available callback instead of
 * running in the constructor.
 */
public abstract class Hilt_RoomJoinRuleActivity<VB extends s4.a_2> extends VectorBaseActivity2 implements Ei.c_2 {
   private volatile Ci.a_2 componentManager;
   private final Object componentManagerLock = new Object();
   private h_2 savedStateHandleHolder;
   private boolean injected = false;

   public Hilt_RoomJoinRuleActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new e.b_2() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_RoomJoinRuleActivity.this.inject();
         }
      });
   }

   public Ei.b_2 componentManager() {
      return this.getComponentManager();
   }

   public final Ci.a_2 getComponentManager() {
      // Double-checked locking on a volatile field, so createComponentManager runs at most once
      // and other threads never see a half-built manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public Ci.a_2 createComponentManager() {
      return new Ci.a_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   private void initSavedStateHandleHolder() {
      // The holder is set up only when the Application implements Ei.b_2. Otherwise it stays null,
      // and onDestroy skips it.
      if (this.getApplication() instanceof Ei.b_2) {
         this.savedStateHandleHolder = this.getComponentManager().b();
         if (this.savedStateHandleHolder.b()) {
            this.savedStateHandleHolder.c(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return Bi.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, so the holder is prepared after the base activity's own setup.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      h_2 savedStateHandleHolder = this.savedStateHandleHolder;
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.a();
      }

   }

   public void inject() {
      // The flag makes repeat calls no-ops, so members are injected once even if the callback
      // fires again.
      if (!this.injected) {
         this.injected = true;
         ((RoomJoinRuleActivity_GeneratedInjector)this.generatedComponent()).injectRoomJoinRuleActivity((RoomJoinRuleActivity)Ei.e_2.a(this));
      }

   }
}
