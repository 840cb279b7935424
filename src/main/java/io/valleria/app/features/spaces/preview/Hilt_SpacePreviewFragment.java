/*
 * Gives the fragment its dependency component and injects its fields. On attach it wraps the host
 * context and then injects, once per instance. The component manager is created lazily under
 * double-checked locking and backs both componentManager and generatedComponent. getContext and
 * the layout inflater both hand out wrapped contexts, so lookups and inflated views see this
 * fragment's component. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package io.valleria.app.features.spaces.preview;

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

public abstract class Hilt_SpacePreviewFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built at the first attach and kept for the life of the
   * instance. The onAttach(Activity) check compares against it to catch reattachment to another
   * activity.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the unlocked first read in componentManagerInternal sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read once, at the same moment the wrapper is built. When true, getContext keeps returning the
   * wrapper even after the base fragment reports no context.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject and can both run for one attach. This flag makes the
   * second call do nothing.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // inject is guarded by the injected flag, so calling it here and from the other overload
    // injects only once.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The check passes on a first attach, when componentContext is still null. It fails when a
    // wrapper was already built for a different activity, because the kept wrapper would still
    // point at the old host.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context wrapped for this fragment, so views inflated through it resolve
    // against the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls from onAttach or
    // getContext keep both unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled (flag false), an unattached or detached fragment returns null, as the
    // base class does. With the flag true it falls through and returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory rather than replacing it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the component call, so a reentrant inject does nothing.
    if (!injected) {
      injected = true;
      ((SpacePreviewFragment_GeneratedInjector) generatedComponent()).injectSpacePreviewFragment(UnsafeCasts.<SpacePreviewFragment>unsafeCast(this));
    }
  }

  public final FragmentComponentManager componentManagerInternal() {
    // The first check skips the lock once the manager exists. The second, inside the lock, stops
    // two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
