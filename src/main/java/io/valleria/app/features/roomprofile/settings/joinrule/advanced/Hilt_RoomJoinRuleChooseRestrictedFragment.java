package io.valleria.app.features.roomprofile.settings.joinrule.advanced;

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
 * Base for RoomJoinRuleChooseRestrictedFragment that sets up its component context and injects
 * fields when the fragment attaches.
 */
public abstract class Hilt_RoomJoinRuleChooseRestrictedFragment<VB extends s4.a_2> extends VectorBaseFragment<VB> implements c_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The context wrapper must exist before inject, because injection resolves through the
   * component.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Only the first call builds the wrapper; later attaches reuse it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = yi.a_2.a(super.getContext());
    }
  }

  /**
   * The condition holds only when no wrapper exists yet or the wrapper belongs to this same
   * activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    d_2.d(wrapper == null || g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * While detached this returns null unless disableGetContextFix is set; otherwise it returns the
   * wrapper, never the raw context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, /*fragment=*/this));
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  // Lazily creates the component manager once, guarded by double-checked locking.
  public final g_2 fragmentComponentManager() {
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
   * Both onAttach overloads call this, and the injected flag keeps fields from being injected
   * twice.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((RoomJoinRuleChooseRestrictedFragment_GeneratedInjector) generatedComponent()).injectRoomJoinRuleChooseRestrictedFragment((RoomJoinRuleChooseRestrictedFragment) e_2.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
