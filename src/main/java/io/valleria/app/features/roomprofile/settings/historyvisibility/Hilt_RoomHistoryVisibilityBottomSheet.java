/*
 * Sets up Hilt injection for a RoomHistoryVisibilityBottomSheet, built on BaseBottomSheet with
 * generic STATE and ACTION types. On attach it wraps the host context once and then fills the
 * sheet's fields through the component reached by generatedComponent(). The component manager is
 * created lazily, only once, under a lock. getContext() and onGetLayoutInflater use the wrapped
 * context, and default view models come from a Hilt factory built over the superclass factory.
 * didSelectAction stays abstract for the concrete sheet.
 */
package io.valleria.app.features.roomprofile.settings.historyvisibility;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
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

import app.sheet.RadioSheetItem;
import app.sheet.State;

import io.valleria.app.core.ui.bottomsheet.BaseBottomSheet;

/**
 * inject() casts this to RoomHistoryVisibilityBottomSheet without a check, so the concrete
 * subclass is expected to be that type.
 */
public abstract class Hilt_RoomHistoryVisibilityBottomSheet<STATE extends State, ACTION extends RadioSheetItem> extends BaseBottomSheet<STATE, ACTION> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then kept for reuse. onAttach(Activity) compares it against the
   * new activity.
   */
  private ContextWrapper componentContext;
  private final Object componentManagerLock = new Object();
  /**
   * volatile so that the unlocked read in componentManager() sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Guards inject(), which runs from both onAttach overloads, so the fields are filled once per
   * sheet instance.
   */
  private boolean injected = false;
  /**
   * Taken from ContextFixFlag when the context is first wrapped. When it is true, getContext()
   * returns the wrapper even once super.getContext() is null.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may call onAttach(Activity) first. The guarded calls below then find
    // the context and injection already done.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking keeps the usual path lock-free while still building only one manager.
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
   * Overridable, but componentManager() calls it at most once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Redeclared abstract, so the concrete sheet must decide how a chosen ACTION is handled.
   */
  @Override
  public abstract void didSelectAction(ACTION action);

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before attach with the flag false, this returns null. After detach with the flag
    // true, it returns the wrapper made at the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Does work only while componentContext is null. Later attaches keep the first wrapper and flag
   * value.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a re-attach, the activity inside the kept wrapper must equal the new one, otherwise
    // checkState throws.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context tied to this sheet's component, so inflated views
    // resolve through it.
    return defaultLayoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so a failed injection is not attempted again.
      injected = true;
      ((RoomHistoryVisibilityBottomSheet_GeneratedInjector) generatedComponent()).injectRoomHistoryVisibilityBottomSheet(UnsafeCasts.<RoomHistoryVisibilityBottomSheet>unsafeCast(this));
    }
  }
}
