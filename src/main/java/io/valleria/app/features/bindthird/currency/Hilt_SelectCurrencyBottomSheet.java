/*
 * Hilt base for SelectCurrencyBottomSheet, doing the same work as the list fragment's base but for
 * a bottom-sheet dialog fragment. It builds the component lazily and performs injection once on
 * attach. A single context wrapper is created on first attach and reused. getContext returns that
 * wrapper, while inflated views get a wrapper of their own, and the default view-model factory is
 * wrapped by Hilt's.
 */
package io.valleria.app.features.bindthird.currency;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.contextfix.ContextFixFlag;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

public abstract class Hilt_SelectCurrencyBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Lazily created with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // The volatile field guarantees that a non-null read sees the manager fully constructed.
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Sets up the wrapper before injection and returns without redoing either if an earlier call
    // already did them.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if this sheet was attached before to a different activity, since the stored wrapper
    // would still point at the old one.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Initializes only once; the first base context decides both the wrapper and the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag was set, instead of handing back a wrapper for a
    // context that is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for the sheet receive a context wrapped around this inflater and tied to the
    // fragment.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  public void inject() {
    // Guarded so that calls from both onAttach overloads inject the fields only once.
    if (!injected) {
      injected = true;
      ((SelectCurrencyBottomSheet_GeneratedInjector) generatedComponent()).injectSelectCurrencyBottomSheet(UnsafeCasts.<SelectCurrencyBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the base class's default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Holds the wrapper built from the first base context.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Written once under componentManagerLock and read without the lock afterwards.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;
}
