/*
 * Base class for OtherSessionsFragment that connects it to Hilt. On attach it builds a context
 * wrapper tied to a FragmentComponentManager and injects the fragment once. Both getContext and
 * the layout inflater hand out that wrapper, so views and callers see the fragment's component
 * instead of the bare host context. The component manager is created lazily under a lock, and the
 * default view-model factory is wrapped for Hilt view models.
 */
package io.valleria.app.features.settings.devices.v2.othersessions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.contextfix.ContextFixFlag;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_OtherSessionsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Null until the first attach; after that it is reused for every later getContext and inflater
    * call.
    */
   private ContextWrapper componentContext;

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
     LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
     // Cloning the inflater with the wrapper gives views inflated by this fragment the component
     // context.
     return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // A second attach is allowed only if the stored wrapper belongs to the same activity. A
      // different activity fails the check, because the wrapper would still point at the old one.
      Preconditions.checkState(componentContext == null
          || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments "
          + "should not be retained.");
      initializeComponentContext();
      inject();
   }

   @Override
   public void onAttach(Context context) {
      // On androidx fragments this overload can also lead into onAttach(Activity), so both paths
      // rely on the run-once guards in initializeComponentContext and inject.
      super.onAttach(context);
      initializeComponentContext();
      inject();
   }

   // Create and store the component context, but don't propagate the call to onAttach.
   private void initializeComponentContext() {
     if (componentContext == null) {
       componentContext =
           FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
       // Read once, together with the component context; getContext uses it to decide what to
       // return after the fragment loses its host context.
       disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
     }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public Context getContext() {
     // When the flag is false, a fragment with no host context returns null like a plain fragment.
     // When it is true, the wrapper is returned instead.
     if (super.getContext() == null && !disableGetContextFix) {
       return null;
     }
     initializeComponentContext();
     return componentContext;
   }

   private boolean disableGetContextFix;

   private volatile FragmentComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   /**
    * The volatile field and the second check inside the lock make sure only one manager is ever
    * stored.
    */
   public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   private boolean injected = false;
   public Hilt_OtherSessionsFragment() {
      super();
   }

   public void inject() {
     // Guarded so that the calls from both onAttach overloads inject only once.
     if (!injected) {
       injected = true;
       ((OtherSessionsFragment_GeneratedInjector) generatedComponent()).injectOtherSessionsFragment(UnsafeCasts.<OtherSessionsFragment>unsafeCast(this));
     }
   }
}
