/*
 * Ties the fragment to its dependency component: attaching wraps the host context and injects
 * fields once. componentManager() builds one FragmentComponentManager on first use, and
 * generatedComponent(), inject() and the context wrappers all share it. getContext() and
 * onGetLayoutInflater() hand out contexts bound to this fragment, so views and lookups made
 * through them reach the same component.
 */
package io.valleria.app.features.spaces.manage;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

/**
 * Gives SpaceAddRoomFragment its component and injected fields once it is attached. inject() casts
 * this to SpaceAddRoomFragment, so that must be the only concrete subclass.
 */
public abstract class Hilt_SpaceAddRoomFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first host context and kept for the fragment's life; it is never replaced.
   */
  private ContextWrapper componentContext;
  private final Object componentManagerLock = new Object();
  private volatile FragmentComponentManager componentManager;
  private boolean injected = false;
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked lock: the volatile field lets later calls skip the lock, and the second check
    // keeps two threads from building two managers.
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
  public Context getContext() {
    // Before attach or after detach the base context is null, and the result is then null unless
    // the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext(), because the overridden getContext() would call back into this
      // method while the wrapper is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The check passes when no wrapper exists yet. Once one exists, the activity it wraps must be
    // this activity, or an IllegalStateException is thrown, so a fragment kept across activities
    // fails here.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return defaultLayoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a repeat call, even one made during
      // injection, does nothing.
      injected = true;
      ((SpaceAddRoomFragment_GeneratedInjector) generatedComponent()).injectSpaceAddRoomFragment(UnsafeCasts.<SpaceAddRoomFragment>unsafeCast(this));
    }
  }
}
