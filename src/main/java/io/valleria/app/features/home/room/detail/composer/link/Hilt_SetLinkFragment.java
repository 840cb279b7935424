/*
 * Base class for SetLinkFragment that binds the dialog fragment to a Hilt fragment component and
 * injects it when attached. Either onAttach overload wraps the host context once, then calls
 * inject. inject casts the component from the lazily built FragmentComponentManager to
 * SetLinkFragment_GeneratedInjector and fills the fragment's fields. The same wrapped context
 * comes back from getContext and is given to the layout inflater, so inflated views and injected
 * view models resolve against this fragment's component. The injected flag and the null check on
 * componentContext stop repeated attaches from injecting twice or replacing the wrapper.
 */
package io.valleria.app.features.home.room.detail.composer.link;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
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

import io.valleria.core.platform.VectorBaseDialogFragment;

public abstract class Hilt_SetLinkFragment<VB extends ViewBinding>
    extends VectorBaseDialogFragment<VB>
    implements GeneratedComponentManagerHolder {
   /**
    * Created on the first attach and kept afterwards, even after detach; onAttach(Activity) and
    * getContext both depend on it staying set.
    */
   private ContextWrapper componentContext;

   private boolean disableGetContextFix;

   private volatile FragmentComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   private boolean injected = false;

   public GeneratedComponentManager componentManager() {
      return componentManagerInstance();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      inject();
   }

   /**
    * Double-checked locking: the volatile read skips the lock once the manager exists, and the
    * second check inside the lock means two racing callers still create only one manager.
    */
   public final FragmentComponentManager componentManagerInstance() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      // On any later attach, the kept wrapper must still lead to the same activity. A fragment
      // reattached to a different activity fails here instead of keeping a component bound to the
      // old one.
      Preconditions.checkState(
          wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      inject();
   }

   private void initializeComponentContext() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
      }
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return componentManagerInstance().generatedComponent();
   }

   @Override
   public Context getContext() {
      // While detached, stays null unless the get-context fix is disabled
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      // Reached when attached, or when detached with the flag set. The flag is only set inside
      // initializeComponentContext, so in the detached case the wrapper from the first attach
      // already exists and is returned.
      initializeComponentContext();
      return componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory in Hilt's fragment factory so injected view models can be built,
      // with the default factory kept for all other view models.
      return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!injected) {
         // The flag is set before the injector runs, so a nested call to inject during injection
         // returns at once. The cast fails if the component does not implement the injector
         // interface.
         injected = true;
         ((SetLinkFragment_GeneratedInjector) generatedComponent())
            .injectSetLinkFragment(
              UnsafeCasts.<SetLinkFragment>unsafeCast(this));
      }
   }

   /**
    * Redeclared abstract, so each concrete subclass must supply invalidate.
    */
   @Override
   public abstract void invalidate();

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the framework inflater instead of changing it, so only views inflated for this
      // fragment see the wrapped component context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
