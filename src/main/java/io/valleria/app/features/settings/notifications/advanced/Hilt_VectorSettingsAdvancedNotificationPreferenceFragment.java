package io.valleria.app.features.settings.notifications.advanced;

import Ci.g_2;

import Ei.b_2;
import Ei.c_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.app.features.settings.VectorSettingsBaseFragment;

public abstract class Hilt_VectorSettingsAdvancedNotificationPreferenceFragment extends VectorSettingsBaseFragment implements c_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile because fragmentComponentManager reads it outside the lock. Without it, another
   * thread could see a partly built manager.
   */
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Double-checked locking: one component manager per fragment, even if several threads make the
   * first call at once.
   */
  public final g_2 fragmentComponentManager( ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext( ) {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      // Computed once, under the same null guard as the context, from the base context at first
      // initialization.
      disableGetContextFix = yi.a_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }

  @Override
  public Context getContext() {
    // While the base context is null this returns null rather than the cached wrapper, unless the
    // flag was set during initialization.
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
    // Fails with the message if a context is already cached and g_2.d of it is not this activity.
    Ei.d_2.d(
        componentContext == null || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag makes injection happen once, although both onAttach overloads call it.
    if (!injected) {
      injected = true;
      ((VectorSettingsAdvancedNotificationPreferenceFragment_GeneratedInjector) generatedComponent()).injectVectorSettingsAdvancedNotificationPreferenceFragment(Ei.e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
