/*
 * A base class for SelfVerificationFragment that links the fragment to its Hilt component. On
 * either onAttach overload it wraps the host context once and injects the fragment once. The
 * component manager is created lazily behind a double-checked lock. getContext returns the wrapped
 * context, and the layout inflater is cloned with a wrapper, so views and injected members use the
 * fragment's component.
 */
package io.valleria.app.features.crypto.verification.self;

import androidx.viewbinding.ViewBinding;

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

import io.valleria.core.platform.VectorBaseFragment;

/**
 * Base class of {@link SelfVerificationFragment} that sets up its Hilt component context and injects it on attach.
 */
public abstract class
        Hilt_SelfVerificationFragment<VB extends ViewBinding> extends VectorBaseFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first read in componentManager() sees a fully assigned manager once
   * another thread has set it.
   */
  private volatile FragmentComponentManager componentManager;
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private final Object componentManagerLock = new Object();
  /**
   * Both onAttach overloads call inject(), so this flag keeps the injection to one per instance.
   */
  private boolean injected = false;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
      initializeComponentContext();
      inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is only taken while the manager is still null, and the
    // second check stops two threads from each creating one.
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Since the wrapper is kept across attaches, reattaching is only allowed to the same activity
    // that the existing wrapper resolves to.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(
                componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the fix flag; later calls reuse both.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fragment has no host context, null is returned unless the fix is disabled, so a
    // detached fragment does not hand out its old wrapper.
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

  public void inject() {
    if (!injected) {
      // The flag is set before the injector is called.
      injected = true;
      ((SelfVerificationFragment_GeneratedInjector) this.generatedComponent())
        .injectSelfVerificationFragment(UnsafeCasts.<SelfVerificationFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper built for this fragment, so views inflated through it
    // get the fragment-level context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
