/*
 * Hilt injection base for UserListFragment. On attach it wraps the host context, creates the
 * component manager lazily, and injects dependencies through that component only once. getContext
 * hands out the same wrapped context, layout inflation uses a wrapped clone of the inflater, and
 * the default ViewModel factory is passed through DefaultViewModelFactories.
 */
package io.valleria.app.features.userdirectory;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.contextfix.ContextFixFlag;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_UserListFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  
  /**
   * volatile together with componentManagerLock gives double-checked locking, so threads share one
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  
  private final Object componentManagerLock = new Object();
  
  /**
   * Guards inject, because both onAttach overloads can run during one attach.
   */
  private boolean injected = false;
  
  /**
   * Read from the base context at the same moment the wrapper is built.
   */
  private boolean disableGetContextFix;
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
   * Creates a new component manager. This method will be called once by
   * {@link #componentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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
    // Make sure the activity is the one used when the component was created.
    ContextWrapper wrappedContext = componentContext;
    // A null wrapper means this is the first attach. A later attach to a different activity fails
    // this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
  
  private void initializeComponentContext() {
    // The body runs once. Later attaches reuse the existing wrapper and flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public Context getContext() {
    // Without an attached base context this returns null, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    
    // Clone the inflater into a context wrapped for this fragment.
    Context result = FragmentComponentManager.createContextWrapper(inflater, this);
    
    // Views inflated through the clone see the fragment's wrapped context instead of the bare one.
    return inflater.cloneInContext(result);
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed along with the fragment.
    return DefaultViewModelFactories.getFragmentFactory(this,
          super.getDefaultViewModelProviderFactory());
  }
  
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call. The cast needs this object to be a
      // UserListFragment.
      injected = true;
      ((UserListFragment_GeneratedInjector) generatedComponent()).injectUserListFragment((UserListFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
