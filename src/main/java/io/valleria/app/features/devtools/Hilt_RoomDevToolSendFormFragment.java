/*
 * Base for RoomDevToolSendFormFragment that carries out Hilt field injection when the fragment is
 * attached. Both onAttach overloads first create componentContext, a FragmentComponentManager
 * wrapper around the host context, then call inject. inject obtains the component from the lazily
 * built manager and hands this fragment to RoomDevToolSendFormFragment_GeneratedInjector.
 * getContext returns that wrapper, inflated views get a wrapped context, and ViewModels come from
 * Hilt's fragment factory.
 */
package io.valleria.app.features.devtools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomDevToolSendFormFragment<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept for the life of the object. getContext returns it rather
   * than the raw host context.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Fixed at the same moment as componentContext. When true, getContext returns the wrapper even
   * after the fragment is detached.
   */
  private boolean disableGetContextFix;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on a volatile field means at most one manager exists, even if several
    // threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // A single attach can go through both onAttach overloads, each of which calls inject, so the
    // injected flag prevents a second injection.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The first attach always passes because componentContext is null. Attaching later to a
    // different activity throws IllegalStateException, since the kept wrapper still belongs to the
    // first activity.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call creates the wrapper and reads the flag. Later calls keep both, even if
    // the host context is different.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here, as the plain fragment would, unless the fix is
    // disabled; then the earlier wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // Marking first makes any later or re-entrant call skip injection.
      injected = true;
      ((RoomDevToolSendFormFragment_GeneratedInjector) generatedComponent()).injectRoomDevToolSendFormFragment((RoomDevToolSendFormFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The superclass inflater is the starting point, so its configuration survives and only the
    // context is replaced.
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from FragmentComponentManager.createContextWrapper instead of the plain inflater
    // context.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is supplied as the delegate for Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
