/*
 * Base class for VoiceRecorderFragment that attaches a Hilt fragment component and injects the
 * fragment's fields on attach. The first attach wraps the host context in componentContext. inject
 * then fetches the component from the FragmentComponentManager, which is created once on demand,
 * and passes the fragment to VoiceRecorderFragment_GeneratedInjector. getContext, the default view
 * model factory and the cloned layout inflater all expose this component. Repeat attaches reuse
 * the wrapper and skip injection.
 */
package io.valleria.app.features.home.room.detail.composer.voice;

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

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_VoiceRecorderFragment<VB extends ViewBinding>
    extends VectorBaseFragment<VB>
    implements GeneratedComponentManagerHolder {
   /**
    * Set once and never cleared, so after a detach getContext can still hand back this wrapper
    * when the flag allows it.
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
    * The volatile field plus a second null check inside the lock ensure that concurrent first
    * calls produce a single manager.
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
      // Fails when the fragment is attached again to a different activity than the one its kept
      // wrapper came from. On the first attach the wrapper is still null and the check passes.
      Preconditions.checkState(
          wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      inject();
   }

   private void initializeComponentContext() {
      // The null check makes this a no-op after the first call. The flag below is read only here,
      // so it keeps its first value for the fragment's lifetime.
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
      // With the host context null, this line is reached only if the flag is set, and the flag is
      // set only after the wrapper was built, so nothing new is created while detached.
      initializeComponentContext();
      return componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory is used for view models it can inject; other view models go
      // through the superclass factory given here.
      return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!injected) {
         // The flag is set first, so both onAttach overloads and any nested call inject only once
         // per fragment instance.
         injected = true;
         ((VoiceRecorderFragment_GeneratedInjector) generatedComponent())
            .injectVoiceRecorderFragment(
              UnsafeCasts.<VoiceRecorderFragment>unsafeCast(this));
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is copied with a wrapped context, so views inflated through it resolve
      // against this fragment's component without changing the original inflater.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
