/*
 * Base class for the space invite bottom sheet that ties the fragment to Hilt's fragment component
 * and injects it when it attaches. Either onAttach overload first builds the component context
 * once from the host context. It then calls inject(), which casts the fragment component to
 * SpaceInviteBottomSheet_GeneratedInjector and fills the subclass's fields. The lazily built
 * component manager serves both generatedComponent() and inject(). getContext() and
 * onGetLayoutInflater hand out wrapped contexts so that lookups and views made from this fragment
 * reach the component.
 */
package io.valleria.app.features.spaces.invite;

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

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

public abstract class Hilt_SpaceInviteBottomSheet<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Host context wrapped with this fragment; null until the first attach and not reset anywhere
    * in this class afterwards.
    */
   private ContextWrapper componentContext;
   /**
    * Volatile so that the unlocked null check in componentManager() only sees a fully built
    * manager set by another thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Read from the host context on the first attach; when true, getContext() keeps returning the
    * wrapper even after the fragment's own context is null.
    */
   private boolean disableGetContextFix;
   /**
    * Keeps fields from being set twice, since onAttach can run more than once on the same
    * instance.
    */
   private boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Overridable hook; componentManager() calls it at most once per instance.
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
      // A repeat attach must resolve to the same activity as the first one, otherwise this state
      // check fails and attaching stops here.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Both steps can be repeated: the wrapper is built only while componentContext is null, and
      // inject() does its work only once.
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
         // Uses super.getContext() because the getContext() override calls back into this method
         // and would recurse while componentContext is still null.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   // Returns the wrapped component context once the fragment is attached.
   @Override
   public Context getContext() {
      // Before attach or after detach the fragment's own context is null, and unless the fix is
      // disabled for this host, null is returned instead of the kept wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Super's default factory is passed to Hilt's fragment factory, and the factory it returns
      // is the one this fragment's ViewModels are created with.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector runs, so an inject() call made during injection
         // returns at once.
         this.injected = true;
         ((SpaceInviteBottomSheet_GeneratedInjector)this.generatedComponent()).injectSpaceInviteBottomSheet((SpaceInviteBottomSheet) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Returns a clone bound to the context from FragmentComponentManager.createContextWrapper. The inflater from super is left
      // unchanged.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
