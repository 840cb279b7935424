/*
 * Connects DeviceVerificationInfoBottomSheet to Hilt. It lazily creates one
 * FragmentComponentManager and wraps the fragment's base context so that lookups through it reach
 * the fragment's component. It runs member injection once, when the fragment attaches. onAttach
 * builds the context wrapper, and getContext, onGetLayoutInflater and the view model factory all
 * rely on that wrapper or on the component.
 */
package io.valleria.app.features.settings.devices;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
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

public abstract class Hilt_DeviceVerificationInfoBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Declared volatile so that the unlocked first read in fragmentComponentManager sees a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * The outer null check skips the lock once a manager exists. The inner check, made under
   * componentManagerLock, stops two racing threads from each creating a manager, so only one is
   * ever stored.
   */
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

  /**
   * Does its work only on the first call that finds no wrapper. Later calls keep that first
   * wrapper and flag, even if the base context changes.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Until the wrapper exists the flag is false, so a null base context returns null. Once
    // initialization has run with ContextFixFlag reporting true, a later null base context skips
    // this branch and the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
        return null;
    }
    initializeComponentContext();
    return componentContext;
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
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, it must belong to the activity now attaching. Attaching to a
    // different activity fails this check with the message given, so a component bound to the old
    // activity is never reused.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag limits injection to once per instance, even though both onAttach overloads call
    // inject.
    if (!injected) {
      injected = true;
      ((DeviceVerificationInfoBottomSheet_GeneratedInjector) generatedComponent()).injectDeviceVerificationInfoBottomSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper means views inflated for this sheet see the fragment's
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
