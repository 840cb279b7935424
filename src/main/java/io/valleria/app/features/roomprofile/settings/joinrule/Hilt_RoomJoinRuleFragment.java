/*
 * Base fragment that hooks dependency injection into attachment. On attach it builds one
 * ContextWrapper around the host context and then injects fields once. Injection goes through
 * RoomJoinRuleFragment_GeneratedInjector on the component that a lazily created
 * FragmentComponentManager returns. getContext returns the wrapper, and onGetLayoutInflater wraps
 * the inflater's context. A reattach to a different activity fails in the Activity overload of
 * onAttach.
 */
package io.valleria.app.features.roomprofile.settings.joinrule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_RoomJoinRuleFragment<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Created lazily on the first attach, and then shared by getContext for every later call.
    */
   private ContextWrapper componentContext;
   /**
    * Only ever assigned next to componentContext, so it keeps its false default before the first
    * attach.
    */
   private boolean disableGetContextFix;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Keeps injection to a single pass even though both onAttach overloads call inject.
    */
   private boolean injected = false;

   public GeneratedComponentManager componentManager() {
      return this.getComponentManager();
   }

   /**
    * The unlocked null test avoids locking once the manager exists. The locked second test ensures
    * that only one thread creates it.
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
      // Returns null while detached unless the FragmentGetContextFix flag is set. After that it always returns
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
      // A first attach has no wrapper yet and always passes. Later attaches must resolve to the
      // same activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails with this message before initialization or injection when the fragment comes back
      // attached to another activity.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Repeating these calls after the Activity overload does nothing, because the wrapper is
      // kept and the injected flag is already set.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries the FragmentComponentManager.createContextWrapper context into every view this fragment inflates.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         // super.getContext supplies the real host context. Calling the override here would
         // re-enter this method.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read only once, from the host context at the moment the wrapper is first built.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Keeps the superclass factory as the fallback and hands both it and this fragment to
      // getFragmentFactory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is raised before the injector call, so a call made again during injection
         // skips it.
         this.injected = true;
         ((RoomJoinRuleFragment_GeneratedInjector)this.generatedComponent()).injectRoomJoinRuleFragment((RoomJoinRuleFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
