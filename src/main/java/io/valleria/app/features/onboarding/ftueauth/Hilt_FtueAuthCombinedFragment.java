/*
 * Gives the combined fragment, a subclass of AbstractSSOFtueAuthFragment, a context wrapped by
 * FragmentComponentManager and fills its fields the first time it attaches. Both onAttach
 * overloads build the wrapper once and then call inject. inject obtains the component through a
 * lazily created FragmentComponentManager and passes the fragment to
 * FtueAuthCombinedFragment_GeneratedInjector. getContext and onGetLayoutInflater supply wrapped
 * contexts, and the default ViewModel factory passes through DefaultViewModelFactories.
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
public abstract class Hilt_FtueAuthCombinedFragment<VB extends ViewBinding> extends AbstractSSOFtueAuthFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or the first getContext call and then kept. onAttach(Activity)
   * checks it against the incoming activity.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the unsynchronized null check in getComponentManager reads a manager that is
   * already fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Captured alongside componentContext. When true, getContext keeps returning the wrapper after
   * the fragment loses its host context.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps the component's inject from running twice, since both onAttach overloads call inject.
   */
  private boolean injected = false;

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
    // The outer test avoids the lock on the common path; the inner test under the lock stops a
    // second manager from being created by a racing thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach or a same-activity reattach; any other activity raises
    // IllegalStateException.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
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
    // Example: after detach, super.getContext() returns null. With the flag false, null comes
    // back; with it true, the cached wrapper is returned.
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
      // Set ahead of the component call, so even a failed injection is never repeated.
      injected = true;
      ((FtueAuthCombinedFragment_GeneratedInjector) generatedComponent()).injectFtueAuthCombinedFragment(
          (FtueAuthCombinedFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Returns a clone bound to a fragment-wrapped context, so inflated views resolve through that
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }
}
