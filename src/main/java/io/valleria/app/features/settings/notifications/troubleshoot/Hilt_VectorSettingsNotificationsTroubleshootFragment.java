package io.valleria.app.features.settings.notifications.troubleshoot;

import Ci.g_2;

import Ei.b_2;
import Ei.c_2;
import Ei.d_2;
import Ei.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_VectorSettingsNotificationsTroubleshootFragment<VB extends s4.a_2> extends VectorBaseFragment<VB> implements c_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile because fragmentComponentManager reads it without holding the lock, so other threads
   * must see a fully built manager.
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
   * Double-checked locking keeps creation to a single component manager per fragment instance
   * under concurrent first access.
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
      // Set only alongside the first context initialization and never recomputed afterwards.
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
    // A null base context yields null, not the stale wrapper, unless the flag computed at
    // initialization is true.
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
    // Rejects a second attach to a different activity while a context is cached, as the message
    // states.
    d_2.d(
        componentContext == null || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Guard so the two onAttach paths inject only once.
    if (!injected) {
      injected = true;
      ((VectorSettingsNotificationsTroubleshootFragment_GeneratedInjector) generatedComponent()).injectVectorSettingsNotificationsTroubleshootFragment(e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
