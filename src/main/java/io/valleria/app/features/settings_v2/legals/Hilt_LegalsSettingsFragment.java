/*
 * Supplies the legals settings fragment with a context bound to its Hilt component and injects its
 * fields on attach. Both onAttach overloads create a ContextWrapper around the host the first time
 * and then call inject. inject obtains the component from a FragmentComponentManager built on
 * first use and casts it to LegalsSettingsFragment_GeneratedInjector. getContext returns that
 * wrapper and onGetLayoutInflater clones the inflater with a wrapper of its own, so lookups
 * through the fragment go to its component rather than the bare activity.
 */
package io.valleria.app.features.settings_v2.legals;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseFragment;

/**
 * Generated base class of {@link LegalsSettingsFragment}: wraps its context for the component
 * and injects the fragment when it is attached.
 */
public abstract class Hilt_LegalsSettingsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile because fragmentComponentManager reads it outside the lock before deciding to
   * synchronize.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the component's injector runs at most once per fragment object, even across
   * repeated attaches.
   */
  private boolean injected = false;

  /**
   * Decided from the host context when the wrapper is first built; it governs what getContext
   * returns after the host is gone.
   */
  private boolean disableGetContextFix;

  public Hilt_LegalsSettingsFragment() {
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws IllegalStateException if this fragment was already wrapped for one activity and is
    // now attached to another, since componentContext is never rebuilt.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Guarded by the null check, so the wrapper and the flag below are fixed at the first
      // attach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no host and the flag false, return null as the base class would; otherwise build or
    // reuse the wrapper.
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

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock ensures at most one manager even if two threads pass
      // the first check together.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LegalsSettingsFragment_GeneratedInjector) generatedComponent()).injectLegalsSettingsFragment((LegalsSettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
