/*
 * Connects a bottom-sheet dialog fragment to a dependency-injection component and fills its fields
 * when it attaches. Each onAttach overload first wraps the host context and then calls inject,
 * which asks the component for this fragment's injector. componentManager, generatedComponent and
 * inject all go through one lazily built FragmentComponentManager, so whichever is called first
 * creates it. getContext and onGetLayoutInflater hand out contexts wrapped around this fragment,
 * so lookups and inflated views reach its component instead of the bare host.
 */
package io.valleria.app.features.matrixto;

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

public abstract class Hilt_MatrixToBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * volatile so the double-checked lock in fragmentComponentManager shows other threads a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Both onAttach overloads call inject, so this flag keeps field injection to one run per
   * instance.
   */
  private boolean injected = false;
  /**
   * Read only in getContext: when true, the wrapped context is still returned after the host
   * context has gone null.
   */
  private boolean disableGetContextFix;
  @Override
  public final GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }
  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }
  public final FragmentComponentManager fragmentComponentManager() {
    // The unlocked check skips the lock once the manager exists; the second check under the lock
    // stops two threads that both saw null from each building one.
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
   * Kept overridable so a subclass can supply its own manager; fragmentComponentManager calls it
   * at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrap the context first, then inject; on a second attach both calls do nothing.
    initializeComponentContext();
    inject();
  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, the activity now attaching must be the one it wraps, otherwise
    // checkState throws with this message.
    Preconditions.checkState(componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
  private void initializeComponentContext() {
    // The wrapper is built once and keeps the first host context, which is why onAttach(Activity)
    // rejects a different activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = ContextFixFlag.isContextFixDisabled(super.getContext());
    }
  }
  @Override
  public Context getContext() {
    // Detached (the superclass gives null) with the fix enabled: return null instead of the old
    // wrapper. With the fix disabled, the wrapper outlives detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater with a fragment-aware context so views inflated for this fragment see the
    // component rather than the plain host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory so view models can come from the injection component,
    // with the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
    	/* fragment= */ this, super.getDefaultViewModelProviderFactory());
  }
  public void inject() {
    // The flag is set before the injector runs, so a re-entrant inject during injection returns at
    // once.
    if (!injected) {
      injected = true;
      ((MatrixToBottomSheet_GeneratedInjector) generatedComponent()).injectMatrixToBottomSheet(UnsafeCasts.unsafeCast(this));
    }
  }
}
