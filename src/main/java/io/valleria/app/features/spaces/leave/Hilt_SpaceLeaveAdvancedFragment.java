/*
 * Base class for the advanced space-leave fragment that ties it to Hilt's fragment component and
 * injects it when it attaches. Each onAttach overload builds the component context once, then
 * calls inject(). inject() casts the fragment component to
 * SpaceLeaveAdvancedFragment_GeneratedInjector to fill the subclass's fields. The component
 * manager is created on first use and serves both generatedComponent() and inject(). getContext()
 * and onGetLayoutInflater return wrapped contexts so that lookups and views made from this
 * fragment reach the component.
 */
package io.valleria.app.features.spaces.leave;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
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

public abstract class Hilt_SpaceLeaveAdvancedFragment<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Wrapper around the host context; null before the first attach and never reset in this class.
    */
   private ContextWrapper componentContext;
   /**
    * Volatile so the check outside the lock in componentManager() sees a completely built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Read from the host context on the first attach; when true, getContext() returns the wrapper
    * even while the fragment's own context is null.
    */
   private boolean disableGetContextFix;
   /**
    * Makes inject() act once, since onAttach can run more than once on one instance.
    */
   private boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Overridable hook that componentManager() calls at most once per instance.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   // Lazily creates the component manager with double-checked locking.
   public final FragmentComponentManager componentManager() {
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
      // A second attach must resolve to the same activity as the first; reattaching to another
      // activity fails this state check.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Both calls can repeat safely: the wrapper is only built while componentContext is null,
      // and inject() only acts on its first call.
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
      if (this.componentContext == null) {
         // Must use super.getContext(), since the getContext() override calls this method and
         // would recurse while componentContext is null.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   // Returns the wrapped component context once the fragment is attached.
   @Override
   public Context getContext() {
      // When the fragment is not attached, its own context is null, and null is returned here
      // unless the fix is disabled for this host.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Super's default factory is given to Hilt's fragment factory, whose result creates this
      // fragment's ViewModels.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set first, so an inject() made during injection returns at once.
         this.injected = true;
         ((SpaceLeaveAdvancedFragment_GeneratedInjector)this.generatedComponent()).injectSpaceLeaveAdvancedFragment((SpaceLeaveAdvancedFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The fragment's views are inflated by a clone bound to the FragmentComponentManager.createContextWrapper context. The inflater from
      // super is not modified.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
