/*
 * Ties this bottom sheet into Hilt's per-fragment component. A lazily built
 * FragmentComponentManager supplies the component. Both attach callbacks wrap the host context and
 * run field injection at most once. The layout inflater and the default ViewModel factory are
 * routed through that component too. Injection hands this over as a SessionLearnMoreBottomSheet,
 * so it relies on the runtime object being that subclass.
 */
package io.valleria.app.features.settings.devices.v2.more;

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

import app.contextfix.ContextFixFlag;

import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

public abstract class Hilt_SessionLearnMoreBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked locking in fragmentComponentManager publishes a fully built
   * manager to every thread; null until first requested.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Created by the first attach or getContext call that finds it null, then reused for the
   * fragment's life.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper is first built; it decides whether getContext may return null
   * while detached.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, so this flag keeps the fields from being injected twice.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * The unlocked null check keeps later calls cheap, and the recheck under the lock stops two
   * racing threads from each creating a manager.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook that fragmentComponentManager calls at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  // Wraps the host context once so that injection sees the fragment's component context.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag not set, this returns null rather than building a wrapper
    // around a null base.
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
    // A second attach to a different activity fails here, because the cached componentContext
    // would still point at the first activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped with the fragment component, so they
    // can reach its bindings.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the default one and handles the ViewModels it knows about; it
    // is given the superclass factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a reentrant call or an exception thrown during
      // injection does not start a second injection.
      injected = true;
      ((SessionLearnMoreBottomSheet_GeneratedInjector) generatedComponent()).injectSessionLearnMoreBottomSheet(UnsafeCasts.<SessionLearnMoreBottomSheet>unsafeCast(this));
    }
  }
}
