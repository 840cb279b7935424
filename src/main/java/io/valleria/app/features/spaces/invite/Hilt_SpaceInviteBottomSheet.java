package io.valleria.app.features.spaces.invite;

import Ci.g_2;

import Ei.c_2;
import Ei.d_2;
import Ei.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

/**
 * Base for SpaceInviteBottomSheet. inject() casts to that class, so attaching under any other
 * subclass throws ClassCastException.
 */
public abstract class Hilt_SpaceInviteBottomSheet<VB extends s4.a_2> extends VectorBaseBottomSheetDialogFragment<VB> implements c_2 {
   private ContextWrapper componentContext;
   /**
    * Volatile is required for the double-checked locking below, so another thread never sees a
    * half-built manager.
    */
   private volatile g_2 componentManager;
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   private boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public g_2 createComponentManager() {
      return new g_2(this);
   }

   // Lazily creates the component manager with double-checked locking.
   public final g_2 componentManager() {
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
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Always passes on the first attach, while componentContext is still null. After that, the
      // stored context must lead back to this same activity.
      d_2.d(componentContext == null || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   private void initializeComponentContext() {
      // Built only once per instance. Later attaches reuse the first context, which is why
      // onAttach(Activity) checks the activity.
      if (this.componentContext == null) {
         this.componentContext = g_2.b(super.getContext(), this);
         this.disableGetContextFix = yi.a_2.a(super.getContext());
      }

   }

   // Returns the wrapped component context once the fragment is attached.
   @Override
   public Context getContext() {
      // Once detached, this returns null unless disableGetContextFix is set. In that case the
      // cached context is still handed out.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return Bi.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // Both onAttach overloads call inject(), and this flag stops the members from being injected
      // twice.
      if (!this.injected) {
         this.injected = true;
         ((SpaceInviteBottomSheet_GeneratedInjector)this.generatedComponent()).injectSpaceInviteBottomSheet((SpaceInviteBottomSheet) e_2.a(this));
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Returns a clone bound to the context from g_2.c. The inflater from super is left
      // unchanged.
      return inflater.cloneInContext(g_2.c(inflater, this));
   }
}
