package io.valleria.app.features.devtools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_RoomDevToolSendFormFragment<VB extends s4.a_2> extends VectorBaseFragment<VB>
    implements Ei.c_2 {
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked creation in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile Ci.g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Set together with componentContext. When true, getContext keeps returning the wrapper after
   * the base context is gone.
   */
  private boolean disableGetContextFix;

  public Ei.b_2 componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public Ci.g_2 createComponentManager() {
    return new Ci.g_2(this);
  }

  public final Ci.g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * The condition holds on first attach, when there is no wrapper yet, or when the existing
   * wrapper belongs to this same activity. A fragment reattached to another activity breaks it.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    Ei.d_2.d(
        wrappedActivity == null || Ci.g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Runs only once. Later attaches reuse the wrapper and the flag taken from the first context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = Ci.g_2.b(super.getContext(), this);
      disableGetContextFix = yi.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context this returns null, as the base class does, unless disableGetContextFix
    // was set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Both onAttach overloads call this, so the injected flag keeps it to one run.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((RoomDevToolSendFormFragment_GeneratedInjector) generatedComponent()).injectRoomDevToolSendFormFragment((RoomDevToolSendFormFragment) Ei.e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from Ci.g_2.c instead of the plain inflater
    // context.
    return cloneInContext.cloneInContext(Ci.g_2.c(cloneInContext, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
