/*
 * Base for DiscoverHomeFragment that gives it a lazily built fragment component and performs field
 * injection once on attach. Either onAttach overload first wraps the host context in a
 * component-aware ContextWrapper. It then calls inject, which creates the component manager on
 * first use, casts its component to DiscoverHomeFragment_GeneratedInjector and hands it this
 * fragment. getContext and onGetLayoutInflater expose that wrapped context, and the view-model
 * factory is routed through Hilt's DefaultViewModelFactories.
 */
package io.valleria.app.features.home.expo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_DiscoverHomeFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Marked volatile so that a thread seeing a non-null value in the unlocked check in
   * getComponentManager also sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Set before the component call in inject, so repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public GeneratedComponentManager<?> componentManager() {
      return getComponentManager();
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
    // Fails if a later attach comes from a different activity than the one the wrapper was built
    // for. The first attach always passes because componentContext is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private ContextWrapper componentContext;

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null, so the fragment reports null instead of its old
    // wrapper unless the fix flag is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DiscoverHomeFragment_GeneratedInjector) generatedComponent()).injectDiscoverHomeFragment(UnsafeCasts.<DiscoverHomeFragment>unsafeCast(this));
    }
  }
}
