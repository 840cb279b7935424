/*
 * Base class for RoomAliasFragment that ties dependency injection to the fragment lifecycle. On
 * attach it builds a context wrapper from the fragment's context and then calls inject. inject
 * casts the component from FragmentComponentManager to RoomAliasFragment_GeneratedInjector and
 * injects this fragment once. getContext and onGetLayoutInflater hand out wrapped contexts instead
 * of the host's own, and the default ViewModel factory is routed through
 * DefaultViewModelFactories. The component manager is created lazily under a lock and shared by
 * generatedComponent and componentManager.
 */
package io.valleria.app.features.roomprofile.alias;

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

public abstract class Hilt_RoomAliasFragment<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked first check in fragmentComponentManager sees a fully assigned
   * manager written by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays false until initializeComponentContext sets it, so before the first attach getContext
   * returns null whenever super.getContext is null.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  /**
   * Both onAttach overloads call inject, and this flag makes the injector run only once per
   * instance.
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
    // Example: after detach, super.getContext is null. With the flag false this returns null; with
    // the flag true it returns the wrapper cached by the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone built on FragmentComponentManager.createContextWrapper instead of super's inflater itself.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override()
  public void onAttach(Context context) {
    super.onAttach(context);
    // Only the first call creates the wrapper; later attaches keep the cached one.
    initializeComponentContext();
    inject();
  }

  @Override()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, while componentContext is still null, or when a later attach gives
    // the activity equal to FragmentComponentManager.findActivity(componentContext).
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Both the wrapper and the flag are computed from the context at first attach and are never
    // refreshed. That is why onAttach(Activity) rejects a different activity later.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so if injection throws, the next attach does not
      // retry it.
      injected = true;
      ((RoomAliasFragment_GeneratedInjector) generatedComponent()).injectRoomAliasFragment(UnsafeCasts.<RoomAliasFragment>unsafeCast(this));
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two threads that both saw null from each creating a manager.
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
    // Passes super's factory as the fallback argument to
    // DefaultViewModelFactories.getFragmentFactory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
