/*
 * Gives FtueAuthWebFragment its Hilt dependency injection. On attach it wraps the host context,
 * lazily builds a FragmentComponentManager and has that component inject fields into the concrete
 * fragment. getContext, onGetLayoutInflater and the default view model factory hand out
 * component-aware objects, so later lookups resolve through this fragment's component. Injection
 * runs at most once per instance.
 */
package io.valleria.app.features.onboarding.ftueauth;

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

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_FtueAuthWebFragment<VB extends ViewBinding> extends AbstractFtueAuthFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile so that the double-checked lock in componentManagerInternal never hands another
   * thread a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read once, when the wrapper is first made; when true, getContext skips its null check and
   * keeps returning the cached wrapper.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that calling both onAttach overloads, or attaching again, injects only once.
   */
  private boolean injected = false;

  /**
   * @return The component for this {@link FtueAuthWebFragment}.
   */
  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final FragmentComponentManager componentManagerInternal() {
    // First check skips the lock once the manager exists; the second, under the lock, stops two
    // racing threads from each building one.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads run these two steps; the null check and the injected flag make any
    // later run a no-op.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper from an earlier attach must belong to this same activity, so a fragment reattached
    // to a new activity fails here instead of keeping the old component.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext() rather than the override below, which would call back into this
      // method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null, and unless the fix is disabled this returns null
    // like a plain fragment instead of the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the normal factory so view models obtained through this fragment can be built with
    // Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper so views it inflates see this fragment's
    // component through their context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  public void inject() {
    if (!injected) {
      // Set before the cast and injection, so a second call does nothing even if this one throws.
      injected = true;
      ((FtueAuthWebFragment_GeneratedInjector) generatedComponent()).injectFtueAuthWebFragment(
          (FtueAuthWebFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
