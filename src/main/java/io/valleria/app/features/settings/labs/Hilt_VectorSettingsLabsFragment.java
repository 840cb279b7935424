/*
 * Base class for VectorSettingsLabsFragment that attaches a Hilt component and injects the
 * fragment's fields when it attaches to a host. The component manager is made once under a lock,
 * and the wrapped component context is made once on first use. The injected flag keeps injection
 * to a single run even though both onAttach overloads ask for it. getContext and the layout
 * inflater hand out the wrapped context, and the default view model factory is routed through
 * Hilt's fragment factory.
 */
package io.valleria.app.features.settings.labs;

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

import io.valleria.app.features.settings.VectorSettingsBaseFragment;

@SuppressWarnings("ALL")
public abstract class Hilt_VectorSettingsLabsFragment extends VectorSettingsBaseFragment implements GeneratedComponentManagerHolder {
  @Override
  @SuppressWarnings("deprecation")
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }
  
  /**
   * Gets the ComponentManager which provides the logic to get the Hilt component.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once it is set,
    // and the second check inside stops two threads from each making a manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  
  /**
   * Creates the ComponentManager that will be called in {@code getComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  @SuppressWarnings("deprecation")
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  // Lazy initialize a ContextWrapper object and inject if needed.
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
  
  // Lazy initialize a ContextWrapper object and inject if needed.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity; the first attach, with no component context
    // yet, always passes.
    Preconditions.checkState(
            componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
  
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only once, together with the wrapper; later calls reuse both values.
      disableGetContextFix = ContextFixFlag.isGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public Context getContext() {
    // When the base fragment has no context, null is returned unless the fix flag is set, in which
    // case the stored wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the base inflater's settings but inflates views with a context wrapper tied
    // to this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
  
  public void inject() {
    if (!injected) {
      // Set before the call, so a failed injection is not retried on a later attach; unsafeCast
      // requires this object to be a VectorSettingsLabsFragment at runtime.
      injected = true;
      ((VectorSettingsLabsFragment_GeneratedInjector) generatedComponent()).injectVectorSettingsLabsFragment(UnsafeCasts.unsafeCast(this));
    }
  }
  
  private ContextWrapper componentContext;
  
  private boolean disableGetContextFix;
  
  private volatile FragmentComponentManager componentManager;
  
  private final Object componentManagerLock = new Object();
  
  private boolean injected = false;
}
