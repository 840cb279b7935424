/*
 * Base for the server-selection fragment that hooks it into dependency injection. On attach it
 * builds a fragment-scoped wrapper around the host context once and then injects the subclass's
 * members via the component of a FragmentComponentManager. That manager is created lazily through
 * the overridable createComponentManager. The wrapper is returned by getContext and used by the
 * cloned layout inflater. ViewModel creation goes through the default factory wrapped by
 * DefaultViewModelFactories.
 */
package io.valleria.app.features.onboarding.ftueauth;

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

/**
 * Base fragment that wraps its context with the component context and injects its members on attach.
 */
public abstract class Hilt_FtueAuthServerSelectionFragment<VB extends ViewBinding> extends AbstractFtueAuthFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the fast path in getComponentManager reads a fully initialized manager without
   * locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Prevents double injection when both onAttach overloads run for one attach.
   */
  private boolean injected = false;

  /**
   * Returns the same manager instance as getComponentManager, typed as the general
   * GeneratedComponentManager interface.
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          // Only one manager is ever created per fragment, even if several threads arrive at once.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment reattached to a new activity throws here, because its wrapper still
    // resolves to the old activity.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      // Read only when the wrapper is first built, so later attaches keep the original value.
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  /**
   * Creates the ComponentManager. Override to customize.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a host context this yields null, unless the flag saved at attach is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(/* owner = */ this, superFactory);
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so injection is attempted at most once per fragment.
      injected = true;
      ((FtueAuthServerSelectionFragment_GeneratedInjector) generatedComponent()).injectFtueAuthServerSelectionFragment(
          (FtueAuthServerSelectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views receive a wrapper bound to this fragment rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }
}
