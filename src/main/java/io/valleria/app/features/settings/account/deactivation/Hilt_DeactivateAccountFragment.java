/*
 * Acts as the abstract base of DeactivateAccountFragment, which inject assumes this instance to
 * be, adding a lazily built FragmentComponentManager, a wrapped Context and one-time injection.
 * Each onAttach overload first prepares the component context and then calls inject, which casts
 * the component to DeactivateAccountFragment_GeneratedInjector. After that, getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return objects tied to this fragment.
 */
package io.valleria.app.features.settings.account.deactivation;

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

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_DeactivateAccountFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
   private final Object componentManagerLock = new Object();

   private ContextWrapper componentContext;
   /**
    * Volatile so a thread taking the unlocked path in componentManagerInternal never sees a partly
    * constructed manager.
    */
   private volatile FragmentComponentManager componentManager;
   private boolean disableGetContextFix;
   private boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.componentManagerInternal().generatedComponent();
   }

   @Override
   public GeneratedComponentManager componentManager() {
      return this.componentManagerInternal();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Double-checked locking: the outer null check skips the lock once a manager exists, and the
    * inner check under the lock stops two racing threads from each creating one, so this method
    * calls createComponentManager at most once.
    */
   public final FragmentComponentManager componentManagerInternal() {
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
      // A wrapper kept from an earlier attach must resolve to this same activity; on a first
      // attach there is none, so the check passes.
      ContextWrapper wrappedActivity = this.componentContext;
      Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // Returns null only while there is no host context and the flag is false; otherwise the
      // wrapper is built if needed and returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag is set before injecting, so when both onAttach overloads run, the second call
      // returns without injecting again.
      if (!this.injected) {
         this.injected = true;
         ((DeactivateAccountFragment_GeneratedInjector)this.generatedComponent()).injectDeactivateAccountFragment(UnsafeCasts.<DeactivateAccountFragment>unsafeCast(this));
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated later get a wrapper around the base inflater's context bound to this
      // fragment.
      return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
   }
}
