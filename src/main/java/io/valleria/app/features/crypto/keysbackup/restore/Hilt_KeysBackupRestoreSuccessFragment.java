/*
 * Base fragment that wires Hilt into KeysBackupRestoreSuccessFragment, generic over its
 * ViewBinding type. The first onAttach wraps the host context via FragmentComponentManager, stores
 * whether the getContext fix is disabled, and injects the fragment. The injected flag turns later
 * calls into no-ops. getContext returns the stored wrapper, and onGetLayoutInflater clones the
 * inflater around a new wrapper. The component manager is built once through double-checked
 * locking, and view models are made by a Hilt-aware factory that delegates to the superclass
 * factory.
 */
package io.valleria.app.features.crypto.keysbackup.restore;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_KeysBackupRestoreSuccessFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile with a separate lock object, so the double-checked creation in componentManager runs
   * createComponentManager at most once.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both values are set together in this one guarded block, so the flag is fixed from the
      // first wrap onward.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The first attach always passes this check because no wrapper exists yet. A later attach
    // passes only if the activity found inside the existing wrapper is the very same activity
    // object.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Without a base context, return null unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      // With no base context and the fix enabled, this returns null instead of the wrapper that
      // was built earlier.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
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

  /**
   * Creates a new component manager that resolves the component in {@link #inject()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the delegate that the Hilt fragment factory falls back to.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((KeysBackupRestoreSuccessFragment_GeneratedInjector) generatedComponent()).injectKeysBackupRestoreSuccessFragment(UnsafeCasts.<KeysBackupRestoreSuccessFragment>unsafeCast(this));
    }
  }
}
