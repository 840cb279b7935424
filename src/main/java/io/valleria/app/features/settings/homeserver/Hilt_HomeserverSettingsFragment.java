/*
 * Lets Hilt inject HomeserverSettingsFragment. On attach it wraps the host context and then calls
 * inject(), which asks the fragment's component, built lazily by getComponentManager, to fill the
 * fragment's members. getContext returns the wrapped context and onGetLayoutInflater clones the
 * inflater over a wrapper, so lookups through either reach this fragment's component. Default
 * ViewModel creation goes through Hilt's fragment factory.
 */
package io.valleria.app.features.settings.homeserver;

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

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_HomeserverSettingsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB>
  implements GeneratedComponentManagerHolder {

  /**
   * Host context wrapped for this fragment's component; it is built on first need and then kept,
   * since initializeComponentContext only fills it while it is null.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked first check in getComponentManager sees a fully built manager
   * that another thread created.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read once, together with componentContext, and then used by getContext to decide whether a
   * detached fragment returns null.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps injection to at most one run even when both onAttach overloads call inject().
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      // Wraps super.getContext(), the raw host, and never the wrapper that this class's own
      // getContext() returns.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = ContextFixFlag.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Creates the component manager lazily, once, under the lock.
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

  // While detached, a context is only handed out when the fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's fragment factory, which keeps it for ViewModels
    // that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant inject() during injection does
      // nothing.
      injected = true;
      ((HomeserverSettingsFragment_GeneratedInjector) this.generatedComponent()).injectHomeserverSettingsFragment(((HomeserverSettingsFragment) UnsafeCasts.unsafeCast(this)));
    }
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
    // Repeat attaches are allowed only to the same activity: componentContext is non-null after
    // any earlier attach, and the activity it wraps must match.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapper, so views inflated for this fragment get a context
    // that reaches the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
