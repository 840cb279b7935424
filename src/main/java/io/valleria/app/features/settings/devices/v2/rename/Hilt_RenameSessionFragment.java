/*
 * Wires Dagger Hilt into a RenameSessionFragment. On attach, it wraps the host context in a
 * component context, then injects the subclass once through
 * RenameSessionFragment_GeneratedInjector. The wrapper is built on the first attach and reused.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so code that uses them sees the
 * fragment's component. The component manager is created lazily under a lock, and
 * getDefaultViewModelProviderFactory routes default ViewModel creation through the Hilt fragment
 * factory.
 */
package io.valleria.app.features.settings.devices.v2.rename;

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

public abstract class Hilt_RenameSessionFragment <VB extends androidx.viewbinding.ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /** A lazy reference to the component manager for this class. */
  private volatile FragmentComponentManager componentManager;

  /** The lock to get the component manager. */
  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Sets up the component context first, then injects. Both steps are guarded against repeats,
    // so running them from both onAttach overloads does no double work.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be attached to a different activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built once. Later attaches keep the first wrapper, which is why onAttach(Activity) rejects a
    // different host activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper, so getContext's detached behaviour is fixed at the first
      // attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no host context, this returns null unless the fix is disabled. If it
    // is disabled, the method falls through and returns the stored componentContext.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper built from that inflater, so views inflated for this
    // fragment get a context tied to the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // Once set, the flag makes later onAttach calls skip injection.
    if (!injected) {
      injected = true;
      ((RenameSessionFragment_GeneratedInjector) generatedComponent()).injectRenameSessionFragment((RenameSessionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked on the volatile field, so only one FragmentComponentManager is ever stored
    // for this fragment.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Null until the first attach. This class never resets it afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;
}
