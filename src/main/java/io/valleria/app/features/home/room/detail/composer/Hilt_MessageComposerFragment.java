/*
 * Ties MessageComposerFragment into Hilt. On either onAttach overload it wraps the host context in
 * a component context and runs member injection, both at most once per instance. The component
 * manager is built lazily under double-checked locking. It supplies the component that inject()
 * casts to MessageComposerFragment_GeneratedInjector. getContext, the layout inflater and the
 * default ViewModel factory are overridden so that anything created through this fragment sees the
 * component context.
 */
package io.valleria.app.features.home.room.detail.composer;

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

/** Hilt base fragment that wraps its context in the component context and injects its members on attach. */
public abstract class Hilt_MessageComposerFragment<VB extends ViewBinding>
    extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built only when this field is null, so later attaches reuse the first wrapper.
   */
  private ContextWrapper componentContext;
  /**
   * Volatile so that a thread passing the unlocked null check sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Read at the same moment the wrapper is built. While false, getContext returns null whenever
   * the fragment has no host context.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both calls are guarded, so arriving here after the Activity overload already ran wraps
    // nothing and injects nothing a second time.
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The outer check skips the lock once the manager is set. The inner check stops two threads
    // that both saw null from each building a manager.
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
    ContextWrapper wrappingContext = componentContext;
    // A null wrapper means a first attach and always passes. Otherwise the activity behind the
    // existing wrapper must be the one now attaching, or the check throws.
    Preconditions.checkState(
        wrappingContext == null || FragmentComponentManager.findActivity(wrappingContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because this.getContext() calls back into this method and would
      // recurse while the field is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixDisabled(super.getContext());
    }
  }

  /**
   * Reached at most once per instance, through fragmentComponentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, returns null instead of building a wrapper. With
    // the fix disabled it falls through and returns the existing wrapper or tries to build one.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the call, so repeated attaches or a re-entrant call never inject
    // twice.
    if (!injected) {
      injected = true;
      ((MessageComposerFragment_GeneratedInjector) generatedComponent())
          .injectMessageComposerFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of itself and this fragment, so views inflated through
    // it resolve this fragment's component.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}
