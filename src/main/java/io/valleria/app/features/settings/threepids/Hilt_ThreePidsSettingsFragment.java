/*
 * Base fragment that builds a dependency component for ThreePidsSettingsFragment and fills it in
 * when attached. Each onAttach wraps the host context and then calls inject(), which casts the
 * component to ThreePidsSettingsFragment_GeneratedInjector; the injected flag keeps later attaches
 * from injecting again. getContext and onGetLayoutInflater hand out contexts tied to this
 * fragment, so lookups and inflated views can reach its component. The component manager is
 * created lazily and shared by generatedComponent and componentManager.
 */
package io.valleria.app.features.settings.threepids;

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
import app.contextfix.ContextFixFlag;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_ThreePidsSettingsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {

  /**
   * Set on the first attach and kept afterwards; the one-Activity check in onAttach compares
   * against it.
   */
  private ContextWrapper componentContext;

  /**
   * Holds ContextFixFlag.isContextFixEnabled; when true, getContext keeps returning the wrapper
   * even after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the unlocked first null check in fragmentComponentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the component's inject method runs at most once per fragment instance.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the component manager of this fragment, creating it once under a lock. */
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to a different Activity, because the wrapper and component belong to
    // the first one; a first attach passes because componentContext is still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Wraps the base context together with this fragment, so lookups through it reach the
      // fragment's component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without the flag, a detached fragment reports no context instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory to DefaultViewModelFactories, so view models in this fragment are
    // created through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called from both onAttach overloads; the flag is set before injecting, so a re-entrant call
   * during injection does nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ThreePidsSettingsFragment_GeneratedInjector) generatedComponent()).injectThreePidsSettingsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater onto a context tied to this fragment, so views it inflates can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
