/*
 * Base class for a view-binding fragment that connects it to a Hilt fragment component. On attach
 * it wraps the host context once and then injects fields once, by casting the component to
 * SpaceHomeFragment_GeneratedInjector. The component manager is built lazily with double-checked
 * locking, and generatedComponent and inject both use it. getContext and onGetLayoutInflater
 * return context wrappers that tie the fragment to its component. The default ViewModel factory is
 * routed through Hilt's DefaultViewModelFactories. In both onAttach overloads the order is fixed:
 * super first, then the wrapper, then injection.
 */
package io.valleria.app.features.home.space;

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

public abstract class Hilt_SpaceHomeFragment<VB extends ViewBinding> extends VectorBaseFragment<VB>
    implements GeneratedComponentManagerHolder {

  /**
   * Null until the first attach or getContext call. Once set it is kept, so later calls reuse the
   * same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread reading it outside the lock sees a fully set reference in the
   * double-checked path below.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second attach, or both onAttach overloads running, injects
   * only once.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Returns the component manager of this fragment, creating it on first use.
   */
  public final FragmentComponentManager componentManagerInternal() {
    // The check without the lock keeps later calls cheap. The second check inside the lock stops
    // two threads from each creating a manager.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach passes only if it wraps the same activity. Attaching
    // to a different activity fails the check.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Wraps the host context once so that the fragment's component can be reached through it.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Read once, when the wrapper is first built, from the unwrapped host context. getContext
      // consults it when the host context is null.
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment= */ this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null unless the flag is set. When the flag is set it falls
    // through and returns the stored wrapper, creating it first if it is still null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Stays false until initializeComponentContext assigns it.
   */
  private boolean disableGetContextFix;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed as the delegate that Hilt's factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The cast that follows requires the component to implement
      // SpaceHomeFragment_GeneratedInjector and this object to be a SpaceHomeFragment.
      injected = true;
      ((SpaceHomeFragment_GeneratedInjector) this.generatedComponent())
          .injectSpaceHomeFragment((SpaceHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of its own context, so views inflated from it can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
