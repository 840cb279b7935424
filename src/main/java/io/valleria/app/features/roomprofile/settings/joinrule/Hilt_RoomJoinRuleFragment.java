package io.valleria.app.features.roomprofile.settings.joinrule;

import Ci.g_2;

import Ei.b_2;
import Ei.c_2;
import Ei.d_2;
import Ei.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseFragment;

/**
 * Base for RoomJoinRuleFragment. It keeps one wrapped context for its lifetime and injects members
 * on attach.
 */
public abstract class Hilt_RoomJoinRuleFragment<VB extends s4.a_2> extends VectorBaseFragment<VB> implements c_2 {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private volatile g_2 componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public b_2 componentManager() {
      return this.getComponentManager();
   }

   public final g_2 getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public g_2 createComponentManager() {
      return new g_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null while detached unless the yi.a_2 flag is set. After that it always returns
      // the same wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // This only fails when an existing wrapper resolves to another activity, so a reattach to a
      // new activity trips it.
      if (wrapper != null && g_2.d(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      d_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The wrapper must exist before inject(), as in onAttach(Context).
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries the g_2.c context into every view this fragment inflates.
      return inflater.cloneInContext(g_2.c(inflater, this));
   }

   private void initializeComponentContext() {
      // Only the first call builds the wrapper and reads the flag. Later calls keep both.
      if (this.componentContext == null) {
         this.componentContext = g_2.b(super.getContext(), this);
         this.disableGetContextFix = yi.a_2.a(super.getContext());
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return Bi.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // Guard keeps injection to one run, although both onAttach overloads call it.
      if (!this.injected) {
         this.injected = true;
         ((RoomJoinRuleFragment_GeneratedInjector)this.generatedComponent()).injectRoomJoinRuleFragment((RoomJoinRuleFragment)e_2.a(this));
      }

   }
}
