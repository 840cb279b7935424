/*
 * Adds Hilt dependency injection to AttachmentTypeSelectorBottomSheet, a bottom-sheet dialog
 * fragment. Attaching wraps the host context once with this sheet and then injects the sheet a
 * single time through a component from one lazily created FragmentComponentManager. getContext and
 * the cloned layout inflater both expose the wrapper, so the sheet's views resolve the sheet's
 * component. A later attach to a different activity than the one first wrapped fails a state
 * check.
 */
package io.valleria.app.features.attachments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_AttachmentTypeSelectorBottomSheet<VB extends ViewBinding>
    extends VectorBaseBottomSheetDialogFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept for the sheet's lifetime; no method here clears it.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flips to true before the injector call and never back, so each instance is injected at most
   * once.
   */
  private boolean injected = false;

  /**
   * Captured together with the wrapper. While false, a detached sheet's getContext returns null.
   */
  private boolean disableGetContextFix;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * The lock is taken only while the field is still null; the recheck inside it means concurrent
   * first calls still produce a single manager.
   */
  public final FragmentComponentManager getComponentManager() {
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // Each attach path builds the wrapper before injecting, because injecting needs the component
    // that the manager resolves.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The check passes on the first attach, since no wrapper exists yet. On a later attach, the
    // activity inside the existing wrapper must be identical to the one passed in.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call does any work, so a later change in super.getContext() does not rebuild
    // the wrapper or reread the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: with the fix enabled and the sheet detached, super.getContext() is null and this
    // returns null. With it disabled, the stored wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AttachmentTypeSelectorBottomSheet_GeneratedInjector) generatedComponent()).injectAttachmentTypeSelectorBottomSheet(UnsafeCasts.<AttachmentTypeSelectorBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is built around a wrapper of this sheet, so views it inflates can look up the
    // sheet-level component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound ViewModels come from Hilt; all others go to the superclass factory passed as the
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
