/*
 * Adds Hilt member injection to a fragment: each attach wraps the host context once and injects
 * the subclass's members once through the fragment component. The component manager is built on
 * first use, whether that comes from componentManager, generatedComponent or inject. getContext
 * and onGetLayoutInflater hand out the wrapped context, and the default view model factory is
 * passed through Hilt.
 */
package io.valleria.app.features.roomprofile.uploads;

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

public abstract class Hilt_RoomUploadsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  /**
   * Double-checked under componentManagerLock with a volatile field: the fast path skips the lock
   * once the manager is set, and only one racing caller builds it.
   */
  public final FragmentComponentManager componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // An earlier wrapper must come from this activity; attaching the same instance to a different
    // activity fails with the given message.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // onAttach(Context) and onAttach(Activity) can both run for one attach; the repeat wraps and
    // injects nothing because both steps check first.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment resolve to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless disableGetContextFix was true at the first wrap, in
    // which case the old wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the fragment's members through the generated component, only once.
   */
  public void inject() {
    if (!injected) {
      // Set before injecting, so a call that re-enters inject does nothing more; the cast requires
      // this to be a RoomUploadsFragment.
      injected = true;
      ((RoomUploadsFragment_GeneratedInjector) generatedComponent()).injectRoomUploadsFragment(UnsafeCasts.<RoomUploadsFragment>unsafeCast(this));
    }
  }
}
