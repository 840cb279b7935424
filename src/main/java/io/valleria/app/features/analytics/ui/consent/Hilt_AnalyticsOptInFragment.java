/*
 * Adds Hilt dependency injection to AnalyticsOptInFragment. On attach, the host context is wrapped
 * once with this fragment, and the fragment is injected exactly once through a component from one
 * lazily created FragmentComponentManager. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater around a wrapper, so lookups from the fragment and its
 * views reach the fragment's component. A fragment whose wrapper came from one activity fails a
 * state check if it is attached to another.
 */
package io.valleria.app.features.analytics.ui.consent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.core.platform.VectorBaseFragment;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_AnalyticsOptInFragment<VB extends ViewBinding>
    extends VectorBaseFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and never reset, so later attaches reuse the wrapper made for the
   * first host.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read once, together with the wrapper. While it is false, getContext returns null for a
   * detached fragment instead of the stale wrapper.
   */
  private boolean disableGetContextFix;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking: the volatile field makes the unlocked fast path safe, and the inner
   * check ensures only one manager is created per fragment.
   */
  public final FragmentComponentManager getComponentManager() {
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
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads run initializeComponentContext and then inject; the null check and
    // the injected flag turn repeated calls into no-ops.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // With no earlier wrapper the check passes. Otherwise the activity found inside the old
    // wrapper must be the same activity being attached now, or the check fails.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The flag is read only here, so it keeps the value it had on the first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the fix enabled this returns null;
    // with it disabled, it returns the wrapper kept from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a nested or repeated attach skips injection.
      injected = true;
      ((AnalyticsOptInFragment_GeneratedInjector) generatedComponent()).injectAnalyticsOptInFragment(UnsafeCasts.<AnalyticsOptInFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context that wraps this fragment, letting them reach
    // the fragment-level component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory handles Hilt-bound ViewModels and delegates others to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
