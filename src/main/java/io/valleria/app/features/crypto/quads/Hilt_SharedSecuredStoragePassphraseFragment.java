/*
 * Base fragment that connects SharedSecuredStoragePassphraseFragment to Hilt injection and keeps
 * its VectorBaseFragment binding type. On the first attach, either onAttach overload wraps the
 * host context in a ContextWrapper and injects the subclass through the FragmentComponentManager's
 * component, cast to SharedSecuredStoragePassphraseFragment_GeneratedInjector. After that,
 * getContext returns that wrapper and onGetLayoutInflater returns an inflater cloned over a
 * component wrapper. DefaultViewModelFactories supplies the view-model factory.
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

public abstract class Hilt_SharedSecuredStoragePassphraseFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set once by initializeComponentContext and reused on every later attach and getContext call.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is built; true makes getContext return the wrapper
   * even with no host context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // The volatile field plus a second check under the lock means only one
    // FragmentComponentManager is ever stored.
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
    // Passes on the first attach when the wrapper is null. On re-attach it throws unless the
    // wrapper's activity is the one being attached, since the wrapper is kept.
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
      // Uses super.getContext() directly, bypassing the override that returns this wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guard flag set first, so the injector runs at most once per instance, even if it throws.
    if (!injected) {
      injected = true;
      SharedSecuredStoragePassphraseFragment_GeneratedInjector injector = ((SharedSecuredStoragePassphraseFragment_GeneratedInjector) generatedComponent());
      SharedSecuredStoragePassphraseFragment sharedSecuredStoragePassphraseFragment = UnsafeCasts.unsafeCast(this);
      injector.injectSharedSecuredStoragePassphraseFragment(sharedSecuredStoragePassphraseFragment);
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, this returns null. Only when the fix is disabled
    // is the existing wrapper returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Cloning over a component wrapper lets views inflated for this fragment look up its
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
