/*
 * Gives the language settings fragment a context tied to its Hilt component and fills its injected
 * fields when it attaches. Each onAttach overload builds a ContextWrapper around the host once and
 * then calls inject. inject fetches the component through a lazily created
 * FragmentComponentManager and casts it to LanguageSettingsFragment_GeneratedInjector. getContext
 * and onGetLayoutInflater hand out wrapped contexts in place of the raw host, so inflated views
 * see this fragment's component.
 */
package io.valleria.app.features.settings_v2.language;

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

import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseFragment;

/**
 * Generated base class of {@link LanguageSettingsFragment}: wraps its context for the component
 * and injects the fragment when it is attached.
 */
public abstract class Hilt_LanguageSettingsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in fragmentComponentManager never sees a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeat attach skips injection instead of refilling the
   * fields.
   */
  private boolean injected = false;

  /**
   * When true, getContext keeps returning the old wrapper after the host is gone instead of null.
   */
  private boolean disableGetContextFix;

  public Hilt_LanguageSettingsFragment() {
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Re-attaching is allowed only to the same activity that was wrapped before; any other
    // activity fails this check, because the kept wrapper would still point at the first one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null; with disableGetContextFix false this
    // returns null, and with it true the stale wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the re-check under the lock keeps racing threads from building two
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The casts on the next line hold only when this object is a LanguageSettingsFragment and
      // the component implements its injector interface; otherwise they throw ClassCastException.
      injected = true;
      ((LanguageSettingsFragment_GeneratedInjector) generatedComponent()).injectLanguageSettingsFragment((LanguageSettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
