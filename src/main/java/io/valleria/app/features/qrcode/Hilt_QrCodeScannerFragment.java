package io.valleria.app.features.qrcode;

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

public abstract class Hilt_QrCodeScannerFragment<VB extends s4.a_2> extends VectorBaseFragment<VB> implements c_2 {
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_QrCodeScannerFragment() {
    super();
  }

  public b_2 componentManager() { return fragmentComponentManager(); }

  /**
   * Same double-checked locking as the activity: one manager per fragment, safely published
   * through the volatile field.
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
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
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
    // A second attach must bring the same activity; a different one means the fragment outlived
    // its activity, and this check rejects that with the given message.
    d_2.d(componentContext == null || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Built only on the first attach; later attaches reuse the same wrapper and flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = yi.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach this returns null like the base fragment, unless the flag read at first attach
    // is set, in which case the wrapper is built and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone rather than the inherited inflater, so views inflated here use the context
    // produced by g_2.c.
    return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.b(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Guarded so both onAttach overloads can call it while injection still happens once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((QrCodeScannerFragment_GeneratedInjector) generatedComponent()).injectQrCodeScannerFragment((QrCodeScannerFragment) e_2.a(this));
    }
  }
}
