/*
 * Gives a BreadcrumbsFragment base the Hilt plumbing it needs: a component manager created lazily,
 * a wrapped component context, and a one-time call to the injector. onAttach sets up the component
 * context and then injects. getContext and onGetLayoutInflater hand out contexts wrapped by
 * FragmentComponentManager, so that inflated views reach the fragment's component. The component
 * manager is created once, under a lock, and shared by generatedComponent and injection.
 */
package io.valleria.app.features.home.room.breadcrumbs;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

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

import app.contextfix.ContextFixFlag;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_BreadcrumbsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first initializeComponentContext call and never replaced afterwards.
   * onAttach(Activity) compares its activity against the incoming one.
   */
  private ContextWrapper componentContext;

  /**
   * Set from ContextFixFlag at the same time as componentContext. getContext reads it to decide
   * whether to return null when the base context is null.
   */
  private boolean disableGetContextFix;

  /**
   * volatile makes double-checked locking in fragmentComponentManager see a fully built manager
   * without taking the lock on each read.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the injector runs once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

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
  public Context getContext() {
    // Returns null when the base context is null, unless the flag read at initialization is set.
    // Otherwise it lazily creates and returns the wrapped component context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory through Hilt so that view models obtained from this fragment can
    // come from its component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls keep the first
    // values, even if the base context has changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inf = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped by FragmentComponentManager, so views inflated
    // through it carry the component context.
    return inf.cloneInContext(FragmentComponentManager.createContextWrapper(inf, this));
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the second null check inside the lock stops two threads from each
    // creating a manager.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a component context already exists for a different activity. This rejects
    // re-attaching a retained fragment to a new activity.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag is set before the injector call, so a second call to inject, from either onAttach
    // overload, does nothing.
    if (!injected) {
      injected = true;
      ((BreadcrumbsFragment_GeneratedInjector) generatedComponent()).injectBreadcrumbsFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
