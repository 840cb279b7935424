/*
 * Base fragment that lets Hilt inject SessionOverviewFragment. On attach it wraps the host context
 * once in a component-aware ContextWrapper, which getContext then returns, and it injects the
 * fields once. It also hands out a layout inflater bound to this fragment and routes view model
 * creation through Hilt's factory. The component manager is built lazily under a lock, one per
 * fragment.
 */
package io.valleria.app.features.settings.devices.v2.overview;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_SessionOverviewFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards; later getContext calls return this wrapper
   * instead of the raw host context.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context together with componentContext. It stays false until the first
   * attach, so getContext returns null before then.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without the fix a detached fragment reports no context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // This point is also reached when super.getContext() is null but the fix is disabled; the
    // wrapper kept from an earlier attach is then returned.
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Runs its body only once, so both onAttach overloads can call it without replacing the
    // wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach to a different activity fails this check, because the kept wrapper would
    // still point at the first activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach(context) may also reach the Activity overload. The null check in
    // initializeComponentContext and the injected flag make that repeat harmless.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment, so they can be
    // injected from the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SessionOverviewFragment_GeneratedInjector) this.generatedComponent()).injectSessionOverviewFragment(UnsafeCasts.<SessionOverviewFragment>unsafeCast(this));
    }
  }
}
