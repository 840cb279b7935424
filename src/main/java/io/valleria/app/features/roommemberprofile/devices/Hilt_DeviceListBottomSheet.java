package io.valleria.app.features.roommemberprofile.devices;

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

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

/**
 * Hilt base class for the bottom sheet. It wraps the context on attach and injects members once.
 */
public abstract class Hilt_DeviceListBottomSheet<VB extends s4.a_2> extends VectorBaseBottomSheetDialogFragment<VB> implements c_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Double-checked locking. The volatile field lets later reads skip the lock, and the lock
   * ensures only one manager is created.
   */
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

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Runs only when a wrapped context already exists. The message names this as a second attach
    // with a different Context, because the stored wrapper is never rebuilt.
    d_2.d(wrapper == null
       || g_2.d(wrapper) == activity,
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

  /**
   * Only the first call takes effect. Later calls keep the original wrapper and flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = yi.a_2.a(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag makes injection happen at most once, although both onAttach overloads call this
   * method.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      DeviceListBottomSheet_GeneratedInjector injector = (DeviceListBottomSheet_GeneratedInjector) generatedComponent();
      injector.injectDeviceListBottomSheet((DeviceListBottomSheet) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Once the wrapper exists, this same wrapper is always returned.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so this fragment's views are inflated with the context from g_2.c.
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }
}
