/*
 * Hooks the login splash fragment into Hilt. Both onAttach overloads build a context wrapper bound
 * to this fragment and then call inject, and the injected flag limits that to one injection.
 * componentManager and generatedComponent both go through lazyComponentManager, which builds the
 * manager from createComponentManager the first time it is asked. getContext hands out the
 * wrapper, and onGetLayoutInflater clones the inflater into a wrapper so the views it inflates see
 * the fragment's component.
 */
package io.valleria.app.features.login;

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

/**
 * Base class that wraps the fragment context and injects {@link LoginSplashFragment}.
 */
public abstract class Hilt_LoginSplashFragment<VB extends androidx.viewbinding.ViewBinding>
    extends AbstractLoginFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public Context getContext() {
    // If the flag is true, a fragment without a host context still gets its stored wrapper back
    // instead of null.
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
    // Throws IllegalStateException when the fragment was attached earlier to a different activity,
    // because the wrapper survives detach.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the host context together with the wrapper's creation, so it stays fixed for the
      // fragment's life.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      // The lock plus the second null check create at most one manager even under concurrent first
      // calls.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, unlike lazyComponentManager, so a subclass can supply another manager. It runs at
   * most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  private boolean injected = false;
  public void inject() {
    if (!injected) {
      // Marking before the call means a repeated attach does not inject a second time.
      injected = true;
      ((LoginSplashFragment_GeneratedInjector) this.generatedComponent()).injectLoginSplashFragment(UnsafeCasts.<LoginSplashFragment>unsafeCast(this));
    }
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone find the fragment's component from their context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
