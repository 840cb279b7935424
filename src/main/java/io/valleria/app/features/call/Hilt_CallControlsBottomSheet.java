/*
 * Gives the call-controls bottom sheet its dependency component and injects it when it attaches.
 * The component manager is created on first use under a lock. The context wrapper is made once
 * from the first attached context and then reused by getContext and by the layout inflater. Both
 * onAttach overloads set up the wrapper and then call inject, whose flag limits injection to one
 * run for the life of the instance.
 */
package io.valleria.app.features.call;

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

import app.contextfix.ContextFixFlag;

import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

public abstract class Hilt_CallControlsBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {

  /**
   * Wraps the host context so lookups through it reach this fragment's component. It is set once
   * and never cleared, so a later attach reuses it.
   */
  private ContextWrapper componentContext;

  /* Lazily created manager of the fragment's component. */
  private volatile FragmentComponentManager componentManager;

  /* Lock manager for creating the component. */
  private final Object componentManagerLock;

  /**
   * Set before the injector runs, so a repeated or re-entrant inject call returns at once. If
   * injection throws, it is not retried.
   */
  private boolean injected;

  /**
   * Read only once, from the first attached context, at the moment the wrapper is created.
   */
  private boolean disableGetContextFix;

  public Hilt_CallControlsBottomSheet() {
    componentManagerLock = new Object();
    injected = false;
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Get the manager for the Fragment's component, creating it on first use.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // The volatile field lets the unlocked first read skip the lock once the manager exists. The
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A wrapper kept from an earlier attach must belong to this same activity; otherwise the check
    // fails with the given message.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the generated component used to supply injected dependencies. */
  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Not attached yet: no context unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  public void inject() {
    if (!injected) {
      injected = true;
      CallControlsBottomSheet_GeneratedInjector injector = (CallControlsBottomSheet_GeneratedInjector) generatedComponent();
      CallControlsBottomSheet typedThis = UnsafeCasts.unsafeCast(this);
      injector.injectCallControlsBottomSheet(typedThis);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater original = super.onGetLayoutInflater(bundle);
    // The clone keeps the original inflater's settings but uses a wrapper around its context, so
    // views inflated for this sheet can reach the fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
