/*
 * Base for the advanced settings fragment that connects dependency injection to attachment. Either
 * onAttach overload builds a component-aware wrapper around the host context on the first attach
 * and then injects, once. getContext returns that wrapper instead of the raw context, and the
 * layout inflater is cloned into a wrapper so inflated views also reach the component. The
 * component manager is built lazily behind a double-checked lock.
 */
package io.valleria.app.features.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VectorSettingsAdvancedSettingsFragment extends VectorSettingsBaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * volatile so a manager created under the lock is fully visible to threads that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first attach or getContext and never reset in this class, so later attaches reuse
   * it.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; it decides whether getContext returns
   * null while the fragment is detached.
   */
  private boolean disableGetContextFix;

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The repeated check inside the lock keeps a second manager from being made when two
        // threads race.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override public Context getContext() {
    // While detached, return null unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper on the first call, so every later getContext returns the same object.
    initializeComponentContext();
    return componentContext;
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Deprecated
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper from an earlier attach must belong to this same activity; a different activity
    // fails the check.
    Preconditions.checkState(
      wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
      "onAttach called multiple times with different Context! " +
      "Hilt Fragments should not be retained.");

    // The wrapper is built before inject, so getContext already has a value during injection.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Unlike the Activity overload, this one does no same-activity check.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls leave both as they
    // are.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Keeps attach through either overload, or repeated attaches, from injecting twice.
   */
  private boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((VectorSettingsAdvancedSettingsFragment_GeneratedInjector) generatedComponent())
          .injectVectorSettingsAdvancedSettingsFragment(UnsafeCasts.<VectorSettingsAdvancedSettingsFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the inflater's own context, so views inflated for this fragment see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
