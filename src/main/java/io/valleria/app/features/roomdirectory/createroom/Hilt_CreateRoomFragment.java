/*
 * Base fragment for CreateRoomFragment that injects its members on attach and hands out a wrapped
 * context tied to the fragment's component. Both onAttach overloads build the wrapper context at
 * most once and inject at most once, guarded by componentContext and injected, so calling both
 * callbacks does no duplicate work. getContext and onGetLayoutInflater return the wrapper, so
 * views and lookups made through them reach the component. The component manager is created lazily
 * and shared.
 */
package io.valleria.app.features.roomdirectory.createroom;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseFragment;

import app.contextfix.ContextFixFlag;

public abstract class Hilt_CreateRoomFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created from the base context on the first attach or getContext call, then reused. This class
   * never resets it.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of ContextFixFlag.isContextFixEnabled for the base context. When it is true,
   * getContext skips its early null return.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects an attach to a different activity: a wrapper left over from an earlier attach must
    // belong to the activity passed in now.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, this returns null instead of a wrapper. Otherwise
    // the wrapper is built if needed and returned, even when the base context is null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both values are computed together, at most once, from the same base context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the base inflater around a wrapper, so views inflated for this fragment see the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a failed injection is not retried by a later attach.
    if (!injected) {
      injected = true;
      ((CreateRoomFragment_GeneratedInjector) generatedComponent()).injectCreateRoomFragment(UnsafeCasts.<CreateRoomFragment>unsafeCast(this));
    }
  }
}
