/*
 * Gives the captcha fragment a context wrapped by FragmentComponentManager and fills its fields
 * the first time it attaches. Each onAttach overload creates the wrapper once and then calls
 * inject. inject looks up the component through a lazily built FragmentComponentManager and passes
 * the fragment to FtueAuthCaptchaFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * return wrapped contexts, and the default ViewModel factory goes through
 * DefaultViewModelFactories.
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
public abstract class Hilt_FtueAuthCaptchaFragment<VB extends ViewBinding> extends AbstractFtueAuthFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created once per instance and then reused. onAttach(Activity) checks it against the new
   * activity to catch reattachment elsewhere.
   */
  private ContextWrapper componentContext;

  /**
   * volatile because getComponentManager reads it outside the lock, and the read must see a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Captured only when the wrapper is first built. It decides whether getContext may return the
   * wrapper once the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so the component is asked only once per fragment, whichever onAttach overloads
   * run.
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
    // The first check avoids locking once the manager exists; the second, under the lock, keeps
    // racing threads from each creating one.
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
    // Accepts a first attach or a repeat attach to the same activity; any other activity makes
    // checkState throw IllegalStateException.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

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
    // If the host context is null and the flag is false, this returns null; otherwise the wrapper
    // is built if needed and returned.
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
      // Marked before injecting, so a throwing injection is not attempted a second time.
      injected = true;
      ((FtueAuthCaptchaFragment_GeneratedInjector) generatedComponent()).injectFtueAuthCaptchaFragment(
          (FtueAuthCaptchaFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The returned inflater uses a context wrapped for this fragment, so views it inflates resolve
    // against that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }
}
