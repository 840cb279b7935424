/*
 * Wires QrCodeScannerFragment into Hilt dependency injection. Both onAttach overloads first build
 * a wrapped component context, once per fragment, and then run inject(). inject() fetches the
 * component from a lazily created FragmentComponentManager and passes this fragment to it.
 * getContext and onGetLayoutInflater expose the wrapped context instead of the plain host context,
 * and the default view model factory is routed through Hilt.
 */
package io.valleria.app.features.qrcode;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_QrCodeScannerFragment<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile, together with the lock below, supports the double-checked creation in
   * fragmentComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built on first attach and never rebuilt; getContext returns it in place of the host context.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when componentContext is built; when true, getContext keeps
   * returning the wrapper even after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Set by the first inject() call; both onAttach overloads call inject(), but injection happens
   * just once.
   */
  private boolean injected = false;

  public Hilt_QrCodeScannerFragment() {
    super();
  }

  public GeneratedComponentManager componentManager() { return fragmentComponentManager(); }

  public final FragmentComponentManager fragmentComponentManager() {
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
    // Fails when the fragment is attached to a different activity while still holding the wrapper
    // built for the first one, because componentContext is never replaced.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so calling this from both onAttach overloads still
    // creates just one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detachment super.getContext() is null and null is returned, unless the fix is
    // disabled, in which case the stored wrapper is still returned.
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
    // produced by FragmentComponentManager.createContextWrapper.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the inherited factory to Hilt's DefaultViewModelFactories, which returns the factory
    // this fragment uses.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((QrCodeScannerFragment_GeneratedInjector) generatedComponent()).injectQrCodeScannerFragment((QrCodeScannerFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
