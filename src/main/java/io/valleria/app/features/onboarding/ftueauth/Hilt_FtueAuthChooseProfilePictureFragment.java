/*
 * Gives the profile-picture fragment a context wrapped by FragmentComponentManager and fills its
 * fields the first time it attaches. Each onAttach overload creates the wrapper once and then
 * calls inject. inject gets the component from a lazily created FragmentComponentManager and
 * passes the fragment to FtueAuthChooseProfilePictureFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater return wrapped contexts, and DefaultViewModelFactories receives the
 * superclass ViewModel factory.
 */
package io.valleria.app.features.onboarding.ftueauth;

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

/**
 * Base fragment that wraps its context with the component context and injects its members on attach.
 */
public abstract class Hilt_FtueAuthChooseProfilePictureFragment<VB extends ViewBinding> extends AbstractFtueAuthFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set once by initializeComponentContext and never replaced. onAttach(Activity) uses it to
   * confirm that the host activity has not changed.
   */
  private ContextWrapper componentContext;

  /**
   * volatile, which lets getComponentManager test it without holding the lock and still see a
   * complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Fixed when the wrapper is first made. A true value keeps getContext returning the wrapper
   * after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Ensures the component's inject method runs once, although two attach paths call inject.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final FragmentComponentManager getComponentManager() {
    // Checked twice: outside the lock for speed, then inside it so that concurrent first calls
    // create only one manager.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows a first attach or a reattach to the same activity; a different activity fails
    // checkState with IllegalStateException.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Does nothing once componentContext is set, so the wrapper and the flag both reflect the first
   * context seen.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  /**
   * Creates the ComponentManager. Override to customize.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: with super.getContext() null and the flag false, callers get null; with the flag
    // true they get the existing or newly built wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(/* owner = */ this, superFactory);
  }

  public void inject() {
    if (!injected) {
      // Flag goes up before injecting, so a failed injection will not be retried on a later
      // attach.
      injected = true;
      ((FtueAuthChooseProfilePictureFragment_GeneratedInjector) generatedComponent()).injectFtueAuthChooseProfilePictureFragment(
          (FtueAuthChooseProfilePictureFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater with a fragment-wrapped context, so layouts inflated here see that
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }
}
