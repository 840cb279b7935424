/*
 * Base class for the user verification fragment that attaches dependency injection to the fragment
 * lifecycle. The first attach wraps the host context and injects the subclass via the lazily
 * created component manager; afterwards getContext returns that wrapper and the inflater is cloned
 * with a component-aware context. The state is per instance: the context wrapper, a flag read from
 * the host context, the manager guarded by a lock, and an injected flag.
 */
package io.valleria.app.features.crypto.verification.user;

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

public abstract class Hilt_UserVerificationFragment<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Kept from the first attach; a later attach to another activity is rejected in
    * onAttach(Activity).
    */
   private ContextWrapper componentContext;

   /**
    * When false, getContext returns null while the fragment has no platform context.
    */
   private boolean disableGetContextFix;

   /**
    * volatile pairs with the lock so the fast null check in fragmentComponentManager is reliable
    * across threads.
    */
   private volatile FragmentComponentManager componentManager;

   private final Object componentManagerLock = new   Object();private boolean injected = false;

   public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Runs after the wrapper exists; a second call from the Activity overload is a no-op because
    // of the injected flag.
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Creates the manager at most once: the first check avoids locking on later calls, and the
    // second, under the lock, settles a race between threads.
    if (
        componentManager == null) {synchronized (
          componentManagerLock) {if (
              componentManager == null) {
                componentManager = createComponentManager();
              }
            }
          }
          return componentManager;
        }

        @Override
        public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A fragment reattached to a new activity would keep the old wrapper, so this throws instead.
    Preconditions.checkState(
            componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Guarded by the null check, so the wrapper and flag reflect only the first host context.
    if (componentContext == null) {componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // No platform context means detached; by default this returns null rather than the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call so the body runs once per instance.
      injected = true;  
      ((UserVerificationFragment_GeneratedInjector)generatedComponent())
        .injectUserVerificationFragment((UserVerificationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context tied to this fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
    }
