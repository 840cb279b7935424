/*
 * Base class for the security and privacy settings fragment that attaches it to dependency
 * injection. When the fragment attaches, the host context is wrapped first, then a lazily built
 * component manager yields the component that injects the fragment, once per instance. getContext
 * and the layout inflater both expose wrapped contexts, so callers and inflated views reach the
 * fragment's component. The default ViewModel factory is wrapped in the same way. The wrapper, the
 * manager and the injected flag form the state shared by these calls.
 */
package io.valleria.app.features.settings;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_VectorSettingsSecurityPrivacyFragment extends VectorSettingsBaseFragment
    implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;
  /**
   * Volatile so that a thread seeing a non-null manager without taking the lock also sees it fully
   * initialized.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  /**
   * Read from FragmentGetContextFix when the wrapper is created; it remains false before the first
   * attach, which makes getContext return null then.
   */
  private boolean disableGetContextFix;

  /**
   * Set ahead of the injector call, so a second attach or a nested call skips injection; an
   * injection that throws is not repeated.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Creates the component manager once, using double-checked locking.
  public final FragmentComponentManager lazyComponentManager() {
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
   * Creates a new component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    // Executed at most once per instance, within the lock held by lazyComponentManager; subclasses
    // can override it.
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext is required here, because the overridden getContext calls back into this
      // method and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Extract the inflater.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    Context contextThemeWrapper =
        FragmentComponentManager.createContextWrapper(inflater, this);

    // Every call wraps the inflater afresh and clones it, so views inflated through it find the
    // fragment's component.
    return inflater.cloneInContext(contextThemeWrapper);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Holds when there is no wrapper yet or when the wrapper resolves to the attaching activity.
    // Since the wrapper is kept for the fragment's life, attaching to another activity fails here.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // If the host context is null and the fix is on, null comes back, as for a detached fragment.
    // If the fix is off and a wrapper already exists, the wrapper is returned without a host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate the returned factory builds on.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // generatedComponent builds the manager on first use; the cast throws ClassCastException
    // unless the component implements VectorSettingsSecurityPrivacyFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((VectorSettingsSecurityPrivacyFragment_GeneratedInjector) generatedComponent())
          .injectVectorSettingsSecurityPrivacyFragment(((VectorSettingsSecurityPrivacyFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
