package io.valleria.app.features.crypto.keysbackup.settings;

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

import io.valleria.core.platform.VectorBaseFragment;

/**
 * Generated base class for {@link KeysBackupSettingsFragment}.
 *
 * <p>Attaching the fragment triggers its injection.
 */
public abstract class Hilt_KeysBackupSettingsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  // Component context wrapper; null until first initialized.
  private ContextWrapper componentContext;

  // Generated component holder state.
  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock object, so the lazy creation below never contends with other code that
   * synchronizes on the fragment.
   */
  private final Object componentManagerLock = new Object();

  // When set, getContext() returns the component context even if the host context is gone.
  private boolean disableGetContextFix;

  // Boolean flag to guard one time injection
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  /**
   * @return the component manager for this Fragment, created lazily
   */
  public final FragmentComponentManager getComponentManagerInternal() {
    // Double-checked locking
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
   * Creates the {@link #getComponentManagerInternal()} used by this Fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  // Make sure initializeComponentContext() is called in onAttach before injection happens.
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A fragment re-attached to a different activity would keep a wrapper bound to the old one.
    // This check fails at once instead.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is built only once. Later attaches reuse it, which is why onAttach(Activity)
    // checks that the activity matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/ this);
      // The flag is read once, from the same host context that the wrapper was built from.
      disableGetContextFix = ContextFixFlag.isContextFixDisabled(super.getContext());
    }
  }

  // Returns the component context once the fragment has a host context.
  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, as the base class does. When the fix is
    // disabled, it returns the kept component context instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragment-scoped view models go through the Hilt factory, which falls back to the default
    // factory it wraps.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /** Injects this fragment. */
  public void inject() {
    // The flag makes repeat attaches no-ops, so members are injected only once.
    if (!injected) {
      injected = true;
      KeysBackupSettingsFragment_GeneratedInjector injector = ((KeysBackupSettingsFragment_GeneratedInjector) this.generatedComponent());
      injector.injectKeysBackupSettingsFragment((KeysBackupSettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto the fragment's component context, so views it inflates see that
    // context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, /* fragment=*/ this));
  }
}
