/*
 * Gives the attachments preview fragment a Hilt-aware context and injects it when it attaches.
 * Both onAttach overloads build the wrapped component context once and then call inject. inject
 * casts the component from the lazily created FragmentComponentManager to
 * AttachmentsPreviewFragment_GeneratedInjector. getContext hands out the wrapper instead of the
 * host context, and onGetLayoutInflater clones its inflater onto a wrapper in the same way.
 */
package io.valleria.app.features.attachments.preview;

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

public abstract class Hilt_AttachmentsPreviewFragment<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile for the double-checked locking in componentManager, so other threads never see a
   * partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects attaching to a different activity. If a wrapper already exists, the activity it
    // resolves to must be this one, otherwise checkState throws with the message below.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
             + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built once per fragment, so later attaches reuse both the wrapper and the flag read at first
    // creation.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
     // With no base context and the fix enabled, this returns null as for a detached fragment.
     // With the fix disabled, it falls through and returns the wrapper, building it first if none
     // exists.
     if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto the context from FragmentComponentManager.createContextWrapper, so views this fragment inflates see that
    // context rather than the one the original inflater carried.
    return original.cloneInContext(
        FragmentComponentManager.createContextWrapper(original,this));
  }

  public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
  }

  /**
   * Same double-checked pattern as the activity: the lock is taken only while no manager exists
   * yet.
   */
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads call inject, and the flag keeps the injection to once per fragment
    // instance. The flag is set first, so a failing injection is not attempted again.
    if (!injected) {
      injected = true;
      ((AttachmentsPreviewFragment_GeneratedInjector) generatedComponent()).injectAttachmentsPreviewFragment(
          UnsafeCasts.<AttachmentsPreviewFragment>unsafeCast(this));
    }
  }
}
