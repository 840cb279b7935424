package io.valleria.app.features.roomprofile;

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
 * Base for RoomProfileFragment. It wraps the fragment's context once, injects members on attach
 * and hands out a cloned layout inflater.
 */
public abstract class Hilt_RoomProfileFragment<VB extends s4.a_2> extends VectorBaseFragment<VB>
    implements c_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RoomProfileFragment() {
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  /** Returns the component manager for this fragment */
  public final g_2 getComponentManager() {
    // Double-checked locking. The volatile read stays lock-free once the manager exists, and the
    // lock stops two callers from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Create an instance of the component manager to be set to {@link #componentManager}. */
  public g_2 createComponentManager() {
    return new g_2(this);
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
    // componentContext survives from the first attach and is never reset. Attaching again to a
    // different activity would leave it pointing at the old one, so the mismatch is passed to
    // d_2.d with the message below.
    boolean isMismatchedContext =
        componentContext != null
            && g_2.d(componentContext) != activity;
    d_2.d(
        !isMismatchedContext,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    // Both onAttach overloads may run for one attach. The null check in initializeComponentContext
    // and the injected flag make the second pass a no-op.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Assigned only once. Later attaches reuse the first wrapper and the first value of
    // disableGetContextFix.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = yi.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless yi.a_2 set disableGetContextFix. In that case
    // the earlier wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Inject once per instance. The flag is set first, so a failed injection is not repeated.
    if (injected) {
      return;
    }
    injected = true;

    ((RoomProfileFragment_GeneratedInjector) generatedComponent())
      .injectRoomProfileFragment((RoomProfileFragment) e_2.a(this));
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The super inflater is not returned as is. A clone bound to the context from g_2.c is
    // returned.
    return layoutInflater.cloneInContext(
        g_2.c(layoutInflater, this));
  }
}
