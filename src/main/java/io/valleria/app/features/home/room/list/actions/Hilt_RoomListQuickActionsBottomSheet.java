/*
 * Base class for a bottom-sheet fragment that gets its dependencies from a Hilt fragment
 * component. The component manager is built on first request. On attach the fragment wraps its
 * host context with that manager, then runs inject, which the injected flag keeps to a single run.
 * getContext and onGetLayoutInflater hand out wrapped contexts so lookups and inflated views
 * resolve through the component, and view models are created through Hilt's fragment factory.
 */
package io.valleria.app.features.home.room.list.actions;

import dagger.hilt.android.flags.FragmentGetContextFix;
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

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

public abstract class Hilt_RoomListQuickActionsBottomSheet<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * volatile so that a thread passing the unlocked null check in componentManager sees a fully
    * built manager.
    */
   private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Read together with componentContext, once, from the host context.
   */
  private boolean disableGetContextFix;
   private ContextWrapper componentContext;
  /**
   * Set before the injector runs, so an exception part-way through injection still prevents a
   * second attempt.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Returns the {@link FragmentComponentManager} that manages the component, creating it on first use. */
  public final FragmentComponentManager componentManager() {
    // The first check skips locking once the manager exists, and the second check inside the lock
    // stops two threads from each creating one.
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
   * Creates the {@link FragmentComponentManager}. Subclasses can override to create custom
   * instances.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads can run for one attach, so these calls depend on
    // initializeComponentContext and inject doing nothing on a second call.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Make sure the Activity which the fragment is attached does not break the ContextWrapper chain.
    ContextWrapper componentContext = this.componentContext;

    // The condition holds on a first attach, or when the stored context resolves through FragmentComponentManager.findActivity to
    // the same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is built only once, so a later attach reuses the first one, and the check in
    // onAttach(Activity) ensures it belongs to the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns null while detached, unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models can be supplied through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast fails with ClassCastException if the component does not implement this injector
      // interface.
      RoomListQuickActionsBottomSheet_GeneratedInjector injector = ((RoomListQuickActionsBottomSheet_GeneratedInjector) generatedComponent());
      injector.injectRoomListQuickActionsBottomSheet((RoomListQuickActionsBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated by this fragment resolve
    // through the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
