/*
 * Base class for RoomAliasBottomSheet that hooks dependency injection into the bottom sheet's
 * attach step. Both onAttach overloads create a context wrapper once and then call inject. inject
 * casts the component from the lazily created FragmentComponentManager to
 * RoomAliasBottomSheet_GeneratedInjector and injects this sheet a single time. getContext and
 * onGetLayoutInflater expose wrapped contexts. getDefaultViewModelProviderFactory routes through
 * DefaultViewModelFactories, with super's factory as the fallback.
 */
package io.valleria.app.features.roomprofile.alias.detail;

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

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

public abstract class Hilt_RoomAliasBottomSheet<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile works with the lock below, so the first unlocked read in fragmentComponentManager
   * never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Null until the first attach. Being null is what lets onAttach(Activity) accept any activity
   * the first time.
   */
  private ContextWrapper componentContext;

  /**
   * Shared by both onAttach overloads so the injector runs once per instance.
   */
  private boolean injected = false;

  @Override()
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override()
  public Context getContext() {
    // Example: after detach, super.getContext is null. With the flag still false this returns
    // null; with the flag true it returns the wrapper from the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone built on FragmentComponentManager.createContextWrapper rather than super's inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override()
  public void onAttach(Context context) {
    super.onAttach(context);
    // Does nothing after the first attach because the wrapper is already cached.
    initializeComponentContext();
    inject();
  }

  @Override()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach or when a re-attach gives the activity equal to
    // FragmentComponentManager.findActivity(componentContext). Any other case triggers the retained-fragment message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The flag is computed from the same context as the wrapper and stays fixed from then on.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag flips before the injector runs, so an exception from injection leaves it true.
      injected = true;
      ((RoomAliasBottomSheet_GeneratedInjector) generatedComponent()).injectRoomAliasBottomSheet(UnsafeCasts.<RoomAliasBottomSheet>unsafeCast(this));
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The outer check avoids locking once the manager exists; the inner check handles two threads
    // that both got past the first null check.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
