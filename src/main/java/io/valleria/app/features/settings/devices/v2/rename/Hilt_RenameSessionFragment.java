package io.valleria.app.features.settings.devices.v2.rename;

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

/**
 * Hilt base for RenameSessionFragment. Both onAttach overloads set up the component context and
 * then inject, and the injected flag limits injection to once.
 */
public abstract class Hilt_RenameSessionFragment <VB extends s4.a_2> extends VectorBaseFragment<VB> implements c_2 {
  /** A lazy reference to the component manager for this class. */
  private volatile g_2 componentManager;

  /** The lock to get the component manager. */
  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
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
    // A retained fragment must not be attached to a different activity.
    d_2.d(
        componentContext == null
            || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // componentContext is built only on the first attach and reused afterwards. That is why
    // onAttach(Activity) rejects a different activity.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = yi.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and so is this result, unless disableGetContextFix
    // is set. In that case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext returns a new inflater, so the one from the superclass is left unchanged.
    return inflater.cloneInContext(
        g_2.c(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RenameSessionFragment_GeneratedInjector) generatedComponent()).injectRenameSessionFragment((RenameSessionFragment) e_2.a(this));
    }
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  public final g_2 componentManagerInternal() {
    // Same double-checked locking as the activity: one component manager per fragment, even under
    // concurrent calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;
}
