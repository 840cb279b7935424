/*
 * Hooks the SelectNetworkBottomSheet dialog fragment into Hilt: attaching wraps the host context,
 * a FragmentComponentManager is created on first use, and its component injects the sheet's
 * fields. Later getContext calls and inflation use that wrapped context, and ViewModel lookups go
 * through Hilt's default factory.
 */
package io.valleria.app.features.bindthird.network;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.contextfix.ContextFixFlag;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

public abstract class Hilt_SelectNetworkBottomSheet<VB extends ViewBinding>
    extends VectorBaseBottomSheetDialogFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept for later calls; null before that.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so a manager set inside the lock is seen fully built by threads that read it without
   * locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // Checked once without the lock and again inside it, so concurrent callers end up sharing a
    // single manager.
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
   * Creates the component manager. This method can be overridden to return a different component manager if needed.
   */
  public FragmentComponentManager createComponentManager() {
    FragmentComponentManager componentManager = new FragmentComponentManager(this);
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach must come from the activity already behind the wrapper; otherwise the
    // state check fails.
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(
        componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    // Both calls do nothing on repeat, which matters because androidx routes onAttach(Context)
    // through this overload for activity hosts.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      // Evaluated only alongside the wrapper's creation; until then the flag keeps its default
      // false.
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach the base context is null; if the flag is false this returns null, if
    // true it returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context wrapped for this sheet into every view it inflates.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment = */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory, which serves as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the Fragment once, during {@link #onAttach}.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      // Fails with a cast error unless the component implements the sheet's injector interface.
      SelectNetworkBottomSheet_GeneratedInjector fragmentInjector = ((SelectNetworkBottomSheet_GeneratedInjector) generatedComponent());
      // The running object must be a SelectNetworkBottomSheet for this cast to hold.
      SelectNetworkBottomSheet fragment = (SelectNetworkBottomSheet)UnsafeCasts.unsafeCast(/* fragment = */ this);
      fragmentInjector.injectSelectNetworkBottomSheet(fragment);
    }
  }
}
