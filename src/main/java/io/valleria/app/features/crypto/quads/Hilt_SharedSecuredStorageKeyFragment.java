/*
 * Base fragment that connects SharedSecuredStorageKeyFragment to Hilt injection while keeping the
 * VectorBaseFragment view-binding type. On either onAttach overload it wraps the host context in a
 * component ContextWrapper once, then injects the subclass once. The injector is the
 * FragmentComponentManager's component cast to SharedSecuredStorageKeyFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater hand out that wrapper, or an inflater cloned over one, so
 * lookups from views reach the fragment's component. View models take their factory from
 * DefaultViewModelFactories.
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

public abstract class Hilt_SharedSecuredStorageKeyFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and never rebuilt; the Activity overload of onAttach checks later
   * attaches against it.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is first built. When true, getContext keeps
   * returning the wrapper after the fragment is detached.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so concurrent first calls create only one
    // manager.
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
    // Fails when a wrapper from an earlier attach points at a different activity, because
    // initializeComponentContext never replaces an existing wrapper.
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
      // Both values come from the unwrapped super.getContext(), not from the getContext override
      // below.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so the fragment is injected at most once, even across
    // re-attaches.
    if (!injected) {
      injected = true;
      SharedSecuredStorageKeyFragment_GeneratedInjector injector = ((SharedSecuredStorageKeyFragment_GeneratedInjector) generatedComponent());
      SharedSecuredStorageKeyFragment sharedSecuredStorageKeyFragment = UnsafeCasts.unsafeCast(this);
      injector.injectSharedSecuredStorageKeyFragment(sharedSecuredStorageKeyFragment);
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. With the fix enabled (flag false) this returns
    // null, as a plain fragment would; with it disabled, it returns the existing wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but sits on a component wrapper, so inflated views
    // can reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
