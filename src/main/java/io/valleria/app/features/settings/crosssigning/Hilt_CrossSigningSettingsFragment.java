/*
 * Acts as the abstract base of CrossSigningSettingsFragment, which inject assumes this instance to
 * be, adding a lazily built FragmentComponentManager, a wrapped Context and one-time injection.
 * Each onAttach overload first prepares the component context and then calls inject, which casts
 * the component to CrossSigningSettingsFragment_GeneratedInjector. After that, getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return objects tied to this fragment.
 */
package io.valleria.app.features.settings.crosssigning;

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

import app.contextfix.ContextFixFlag;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_CrossSigningSettingsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
   private final Object componentManagerLock = new Object();

   private ContextWrapper componentContext;
   /**
    * Volatile so a thread taking the fast path in componentManagerInternal never sees a partly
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
    * Double-checked locking: the outer null check avoids the lock after first use, and the inner
    * one stops two racing threads from both creating a manager.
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
      // If an earlier attach already built a wrapper, the activity it resolves to must be this
      // activity; a first attach has none and passes.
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
         this.disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // Null only with no host context and the flag false; in every other case the wrapper is
      // built if needed and returned.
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
      // Setting the flag first means the second onAttach overload, which also calls inject, does
      // nothing here.
      if (!this.injected) {
         this.injected = true;
         ((CrossSigningSettingsFragment_GeneratedInjector)this.generatedComponent()).injectCrossSigningSettingsFragment(UnsafeCasts.<CrossSigningSettingsFragment>unsafeCast(this));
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
