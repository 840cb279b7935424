/*
 * Ties VectorSettingsDevicesFragment to Hilt. It keeps a single, lazily built
 * FragmentComponentManager, wraps the base context so that it resolves to the fragment's
 * component, and injects the fragment's members on attach. The wrapper and the manager are each
 * created on first need and then reused for the life of the fragment instance.
 */
package io.valleria.app.features.settings.devices;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.contextfix.ContextFixFlag;

import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_VectorSettingsDevicesFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first inject, so repeated attach callbacks leave injected fields alone.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Creates the manager under componentManagerLock, with a check both before and after taking the
   * lock, so concurrent first calls still store a single manager. After that, calls return it
   * without locking.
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

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null base context gives null only while no wrapper has been built with the flag set. After
    // initialization with ContextFixFlag true, the stored wrapper comes back even when the base
    // context is gone.
    if (super.getContext() == null && !disableGetContextFix) {
        return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with the message given when a wrapper exists whose activity is not the one now
    // attaching.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base default factory to DefaultViewModelFactories, which returns the factory this
    // fragment uses for view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant inject call does nothing. The
      // object from generatedComponent() must implement
      // VectorSettingsDevicesFragment_GeneratedInjector, or the cast throws ClassCastException.
      injected = true;
      ((VectorSettingsDevicesFragment_GeneratedInjector) generatedComponent()).injectVectorSettingsDevicesFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a wrapper that reaches this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
