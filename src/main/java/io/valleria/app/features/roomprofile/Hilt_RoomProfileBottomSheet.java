package io.valleria.app.features.roomprofile;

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

/**
 * Base for RoomProfileBottomSheet. It wraps the fragment's context once, injects members on attach
 * and hands out a cloned layout inflater.
 */
public abstract class Hilt_RoomProfileBottomSheet<VB extends androidx.viewbinding.ViewBinding>
    extends VectorBaseBottomSheetDialogFragment<VB>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RoomProfileBottomSheet() {
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /** Returns the component manager for this fragment */
  public final FragmentComponentManager getComponentManager() {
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
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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
    // Preconditions.checkState with the message below.
    boolean isMismatchedContext =
        componentContext != null
            && FragmentComponentManager.findActivity(componentContext) != activity;
    Preconditions.checkState(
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless FragmentGetContextFix set disableGetContextFix. In that case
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
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Inject once per instance. The flag is set first, so a failed injection is not repeated.
    if (injected) {
      return;
    }
    injected = true;

    ((RoomProfileBottomSheet_GeneratedInjector) generatedComponent())
      .injectRoomProfileBottomSheet((RoomProfileBottomSheet) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The super inflater is not returned as is. A clone bound to the context from FragmentComponentManager.createContextWrapper is
    // returned.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
