/*
 * Base class for the user verification bottom sheet that hooks dependency injection into the
 * fragment lifecycle. On attach it wraps the host context once in a component-aware wrapper and
 * then injects the subclass through the injector obtained from a lazily built component manager.
 * getContext hands out that same wrapper, and the layout inflater is cloned with a component-aware
 * context, so inflated views can reach the fragment's component. The default view model factory is
 * routed through the injection library as well.
 */
package io.valleria.app.features.crypto.verification.user;

import dagger.hilt.android.flags.FragmentGetContextFix;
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

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

public abstract class Hilt_UserVerificationBottomSheet<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Built on the first attach and kept for the life of the instance, which is why the check in
    * onAttach(Activity) rejects a later attach to a different activity.
    */
   private ContextWrapper componentContext;

   /**
    * Read once, together with componentContext; decides whether getContext returns null while the
    * fragment is detached.
    */
   private boolean disableGetContextFix;

   /**
    * volatile so the unlocked null check in fragmentComponentManager sees a fully published
    * manager assigned by another thread.
    */
   private volatile FragmentComponentManager componentManager;

   /**
    * injected lets inject set the members only once, even though both onAttach overloads call it.
    */
   private final Object componentManagerLock = new   Object();private boolean injected = false;

   public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both calls do nothing after their first run, so repeating them from either onAttach overload
    // changes nothing.
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops two threads that both saw null from creating two managers.
    if (
        componentManager == null) {synchronized (
          componentManagerLock) {if (
              componentManager == null) {
                componentManager = createComponentManager();
              }
            }
          }
          return componentManager;
        }

        @Override
        public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The cached wrapper came from the first host activity, so attaching to another activity would
    // hand out the wrong component; this fails with IllegalStateException instead.
    Preconditions.checkState(
            componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep the first host's
    // values.
    if (componentContext == null) {componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, the platform context is null and this returns null too, unless the fix flag
    // is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform default factory is passed along so it can serve view models the injection
    // library does not handle.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a reentrant call during injection cannot
      // inject twice.
      injected = true;  
      ((UserVerificationBottomSheet_GeneratedInjector)generatedComponent())
        .injectUserVerificationBottomSheet((UserVerificationBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a component-aware context lets views inflated through this inflater reach the
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
    }
