/*
 * Serves as the base of VectorSettingsNotificationFragment and ties the fragment to a per-fragment
 * dependency component. On attach it wraps the host context and then calls inject(), which asks
 * the component (created lazily through componentManager()) to fill the subclass's fields, at most
 * once per instance. getContext and the layout inflater hand out the wrapped context. The default
 * view-model factory is replaced by one built around this fragment.
 */
package io.valleria.app.features.settings.notifications;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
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

import io.valleria.app.features.settings.VectorSettingsBaseFragment;

public abstract class Hilt_VectorSettingsNotificationFragment extends VectorSettingsBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * The volatile field and componentManagerLock together give double-checked creation in
   * componentManager(), so threads that race here still end up sharing one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Stays false until initializeComponentContext reads ContextFixFlag, and only changes
   * getContext's behaviour when super.getContext() is null.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  @Override
  public Context getContext() {
    // Returns null while the host has no context, unless the flag is true. In that case the
    // wrapper built earlier is returned even after super.getContext() becomes null again.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built once, from the first non-null host context, and that same wrapper is
    // reused from then on.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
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
    // Fails when a wrapper already exists for a different activity, meaning this instance was
    // attached to a second activity. Re-attaching to the same activity passes the check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking once the manager exists. The second check stops two
    // waiting threads from each creating a manager.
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

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so when both onAttach overloads run, the fields are
      // filled only once.
      injected = true;
      ((VectorSettingsNotificationFragment_GeneratedInjector) generatedComponent()).injectVectorSettingsNotificationFragment(UnsafeCasts.<VectorSettingsNotificationFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the parent inflater's settings but swaps in a component-backed context, which
    // the views inflated from it then see.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
