/*
 * Base fragment that connects SharedSecuredStorageResetAllFragment to Hilt injection and keeps its
 * VectorBaseFragment binding type. Attaching builds a component ContextWrapper around the host
 * context once, then injects the subclass once through the FragmentComponentManager's component,
 * cast to SharedSecuredStorageResetAllFragment_GeneratedInjector. The fragment then reports that
 * wrapper from getContext and inflates through an inflater cloned over one. View models get their
 * factory from DefaultViewModelFactories.
 */
package io.valleria.app.features.crypto.quads;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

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

public abstract class Hilt_SharedSecuredStorageResetAllFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Holds the first wrapper built; since it is never replaced, the Activity onAttach rejects a
   * re-attach to another activity.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is built; it decides whether getContext may return
   * the wrapper once the host context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Check, lock, check again: only the first caller under the lock creates the manager, and
    // later callers skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // On the first attach the wrapper is null and the check passes. A later attach must be to the
    // same activity the wrapper was built on, or it throws.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Taken from the plain super.getContext(), so the wrapper never wraps itself.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is raised before the injector runs, so injection is never repeated, even after a
    // failure.
    if (!injected) {
      injected = true;
      SharedSecuredStorageResetAllFragment_GeneratedInjector injector = ((SharedSecuredStorageResetAllFragment_GeneratedInjector) generatedComponent());
      SharedSecuredStorageResetAllFragment sharedSecuredStorageResetAllFragment = UnsafeCasts.unsafeCast(this);
      injector.injectSharedSecuredStorageResetAllFragment(sharedSecuredStorageResetAllFragment);
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null. If the flag is false this returns null;
    // if true, it returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a component wrapper over the base inflater, so inflated views can
    // reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
