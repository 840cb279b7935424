/*
 * Base bottom sheet that wires dependency injection into fragment attachment. Both onAttach
 * overloads build a ContextWrapper from the host context once and then call inject. inject passes
 * this sheet, through RoomJoinRuleBottomSheet_GeneratedInjector, to the component from a lazily
 * built FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts in
 * place of the plain host context. The Activity overload of onAttach rejects a reattach to a
 * different activity. didSelectAction stays abstract, so the concrete sheet must handle a selected
 * action.
 */
package io.valleria.app.features.roomprofile.settings.joinrule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.sheet.RadioSheetItem;
import app.sheet.State;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.app.core.ui.bottomsheet.BaseBottomSheet;

public abstract class Hilt_RoomJoinRuleBottomSheet<STATE extends State, ACTION extends RadioSheetItem> extends BaseBottomSheet<STATE, ACTION> implements GeneratedComponentManagerHolder {
   /**
    * Built on the first attach and kept for the life of the sheet. Later attaches reuse it.
    */
   private ContextWrapper componentContext;
   /**
    * Assigned only together with componentContext, so it stays false until the first attach.
    */
   private boolean disableGetContextFix;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Both onAttach overloads call inject, and this flag limits injection to the first of those
    * calls.
    */
   private boolean injected = false;

   public GeneratedComponentManager componentManager() {
      return this.getComponentManager();
   }

   /**
    * Double-checked locking on componentManagerLock ensures that at most one
    * FragmentComponentManager is created for each sheet.
    */
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // While detached this returns null, unless the FragmentGetContextFix flag was set on an earlier attach.
      // Otherwise it returns the lazily built wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   /**
    * Redeclared abstract so that each concrete sheet must supply its own handling of the chosen
    * action.
    */
   @Override
   public abstract void didSelectAction(Object action);

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // sameActivity is false only when a wrapper already exists and FragmentComponentManager.findActivity resolves it to a
      // different activity than this one. A first attach always passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails with this message when sameActivity is false, before any wrapper is built or
      // injection runs.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // This overload ends with the same two calls as the Activity overload. The null check in
      // initializeComponentContext and the injected flag make any repeat do nothing.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned around the FragmentComponentManager.createContextWrapper context, so views inflated here do not see the
      // plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         // Uses super.getContext and not the override. The override calls back into this method,
         // and it would return the wrapper instead of the host context.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read only when the wrapper is first built, so the flag reflects the host context at the
         // first attach.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes this sheet and the superclass factory to getFragmentFactory, which returns the
      // factory that view models of this sheet use by default.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Setting the flag before the injector runs means that a nested inject call during
         // injection does nothing.
         this.injected = true;
         ((RoomJoinRuleBottomSheet_GeneratedInjector)this.generatedComponent()).injectRoomJoinRuleBottomSheet((RoomJoinRuleBottomSheet)UnsafeCasts.unsafeCast(this));
      }

   }
}
