/*
 * Connects a room or space fragment to a dependency-injection component and fills its fields on
 * attach. Either onAttach overload wraps the host context once and then runs inject, which casts
 * the component to this fragment's injector interface. The component manager is created lazily and
 * shared by componentManager, generatedComponent and inject. getContext and the layout inflater
 * return contexts wrapped with this fragment, so services and views resolve through its component.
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

public abstract class Hilt_MatrixToRoomSpaceFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * volatile makes the manager written under the lock visible to threads that read it without the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Both attach paths call inject, so this flag stops the fields from being injected twice.
   */
  private boolean injected = false;
  /**
   * Captured together with componentContext; when true, getContext keeps returning the wrapper
   * after detach.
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
    // Double-checked locking: the fast path needs no lock, and the inner check keeps a single
    // manager when two threads race past the outer one.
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
   * fragmentComponentManager calls this at most once per instance; a subclass may override it to
   * return another manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before injection; repeated attaches leave both steps as no-ops.
    initializeComponentContext();
    inject();
  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching this instance to another activity: an existing wrapper must resolve to
    // the same activity, or checkState throws.
    Preconditions.checkState(componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
  private void initializeComponentContext() {
    // Only the first host context is wrapped; later calls keep it unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = ContextFixFlag.isContextFixDisabled(super.getContext());
    }
  }
  @Override
  public Context getContext() {
    // If the host context is gone and the fix is enabled, return null, so no caller gets a wrapper
    // around a detached host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper holding this fragment, so inflated views see the
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from the superclass is wrapped so view models can come from the
    // component, with the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
    	/* fragment= */ this, super.getDefaultViewModelProviderFactory());
  }
  public void inject() {
    // Setting the flag first means a nested inject call made during injection does nothing.
    if (!injected) {
      injected = true;
      ((MatrixToRoomSpaceFragment_GeneratedInjector) generatedComponent()).injectMatrixToRoomSpaceFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
