package io.valleria.app.features.poll.create;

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

public abstract class Hilt_CreatePollFragment<VB extends s4.a_2> extends VectorBaseFragment<VB>
    implements c_2 {
  private ContextWrapper componentContext;

  /**
   * This is volatile for the same double-checked locking used in componentManagerInternal.
   */
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final g_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition passes when no wrapper exists yet or the existing wrapper belongs to this same
    // activity. Reattaching to a different activity fails it.
    ContextWrapper contextWrapper = componentContext;
    d_2.d(
        contextWrapper == null
            || g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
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
    // The wrapper is built on the first attach only. Later attaches and getContext calls reuse it.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = yi.a_2.a(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // While detached, the super context is null and this returns null, unless disableGetContextFix
    // is set. In that case it falls through to the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // This uses the same one-shot guard as the activity. The flag is set first, so a second attach
    // does nothing.
    if (!injected) {
      injected = true;
      ((CreatePollFragment_GeneratedInjector) generatedComponent()).injectCreatePollFragment((CreatePollFragment) e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get the context from g_2.c instead of the original
    // inflater's context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
