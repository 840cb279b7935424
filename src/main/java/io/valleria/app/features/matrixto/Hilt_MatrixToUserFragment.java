/*
 * Connects a user-profile fragment to a dependency-injection component and fills its fields on
 * attach. On either onAttach overload the host context is wrapped once, then inject hands this
 * fragment to its injector interface on the component. One lazily created FragmentComponentManager
 * serves componentManager, generatedComponent and inject alike. getContext and onGetLayoutInflater
 * give out contexts that wrap this fragment, so lookups and inflated views resolve through its
 * component.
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

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_MatrixToUserFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * volatile so that a manager assigned inside the lock is seen fully built by lock-free readers.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Each attach path calls inject; this flag makes sure injection happens only on the first.
   */
  private boolean injected = false;
  /**
   * Set once with the wrapper; when true, getContext still returns the wrapper after the host
   * context becomes null.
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
    // The outer check avoids locking after the first call; the inner check, under the lock, keeps
    // one manager even when two threads race.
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
   * Called at most once per instance, from fragmentComponentManager; overridable to supply a
   * different manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before fields are injected; on any later attach both steps do
    // nothing.
    initializeComponentContext();
    inject();
  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must resolve to this same activity; if not, checkState
    // throws and the fragment is not reused.
    Preconditions.checkState(componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
  private void initializeComponentContext() {
    // The wrapper and flag are set on the first call only, so they always reflect the first host
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = ContextFixFlag.isContextFixDisabled(super.getContext());
    }
  }
  @Override
  public Context getContext() {
    // With the host context gone and the fix enabled, null is returned instead of a wrapper around
    // a detached host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a fragment-aware wrapper makes views inflated here resolve through this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory so view models can come from the component, using the
    // superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
    	/* fragment= */ this, super.getDefaultViewModelProviderFactory());
  }
  public void inject() {
    // The flag is set before the injector call, so re-entering inject during injection cannot
    // inject again.
    if (!injected) {
      injected = true;
      ((MatrixToUserFragment_GeneratedInjector) generatedComponent()).injectMatrixToUserFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
