/*
 * Base class that connects DeviceTrustInfoActionFragment to Hilt's fragment component. On attach
 * it creates a context wrapper once, then injects the fragment a single time through
 * DeviceTrustInfoActionFragment_GeneratedInjector. A FragmentComponentManager is built lazily
 * under a lock and backs both generatedComponent and componentManager. getContext returns the
 * wrapper, and onGetLayoutInflater clones its inflater with it. getContext returns null before
 * attach while the get-context fix is enabled.
 */
package io.valleria.app.features.roommemberprofile.devices;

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

public abstract class Hilt_DeviceTrustInfoActionFragment<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built by initializeComponentContext on first attach and reused afterwards; both onAttach
   * overloads rely on it staying fixed.
   */
  private ContextWrapper componentContext;

  /**
   * volatile makes the fast null check in fragmentComponentManager read a fully constructed
   * manager without taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent: the first call injects, and every later call returns without touching
   * the fields.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Checks once without the lock for speed and again under componentManagerLock, so exactly one
   * manager is ever stored.
   */
  public final FragmentComponentManager fragmentComponentManager() {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A retained fragment moved to a new activity would keep the old wrapper, so this check throws
    // IllegalStateException unless the wrapper is unset or belongs to the same activity.
    Preconditions.checkState(wrapper == null
       || FragmentComponentManager.findActivity(wrapper) == activity,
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed alongside the wrapper from the same base context, and only on that first
      // initialisation.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt's fragment factory create this fragment's view models, delegating to the
    // superclass factory where it applies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marking before the injector call means a nested inject during injection is a no-op.
      injected = true;
      DeviceTrustInfoActionFragment_GeneratedInjector injector = (DeviceTrustInfoActionFragment_GeneratedInjector) generatedComponent();
      injector.injectDeviceTrustInfoActionFragment((DeviceTrustInfoActionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so this fragment's views are inflated with the context from FragmentComponentManager.createContextWrapper.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
