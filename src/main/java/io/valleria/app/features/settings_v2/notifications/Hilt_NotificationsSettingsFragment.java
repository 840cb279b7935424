/*
 * Binds the notifications settings fragment to its Hilt component: it swaps the host context for a
 * component-aware wrapper and fills the fragment's injected fields when attached.
 * initializeComponentContext makes the wrapper once, and both onAttach overloads call it before
 * inject. inject then takes the component from fragmentComponentManager, which creates its
 * FragmentComponentManager on first use, and casts it to
 * NotificationsSettingsFragment_GeneratedInjector. Layout inflation and getContext both go through
 * wrapped contexts, and getDefaultViewModelProviderFactory hands ViewModel creation to Hilt's
 * fragment factory.
 */
package io.valleria.app.features.settings_v2.notifications;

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
 * Generated base class of {@link NotificationsSettingsFragment}: wraps its context for the
 * component and injects the fragment when it is attached.
 */
public abstract class Hilt_NotificationsSettingsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, or until a getContext call while hosted; after that the same
   * wrapper is returned for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector call, so inject acts only once for this fragment object.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_NotificationsSettingsFragment() {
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
    // A fragment reused with a different activity fails here: the wrapper made for the first
    // activity is kept, so a mismatch would leave lookups on the old one.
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
      // Both values are set together and only once, under the null check above.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflate gets a fresh wrapper around the inflater's own context, tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null is returned only when there is no host and the flag is false; for example, after detach
    // with the flag true, the first wrapper is still returned.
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
    // Unlocked check for the common case; the locked re-check stops two threads from each creating
    // a manager.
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
      injected = true;
      ((NotificationsSettingsFragment_GeneratedInjector) generatedComponent()).injectNotificationsSettingsFragment((NotificationsSettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
