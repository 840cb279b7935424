/*
 * Ties the bottom sheet's context to its dependency component and fills its fields from that
 * component. On either onAttach overload, super runs first so super.getContext() is set.
 * initializeComponentContext then wraps that context once. inject then casts generatedComponent to
 * HostProviderBottomSheet_GeneratedInjector to fill the fields. getContext and onGetLayoutInflater
 * hand out the wrapped context, and a later attach must reach the same activity as the kept
 * wrapper.
 */
package io.valleria.app.features.onboarding.ftueauth.hosts;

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

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

/**
 * Base for HostProviderBottomSheet; it owns the component manager and performs member injection
 * once, when first attached.
 */
public abstract class Hilt_HostProviderBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach and kept after a detach. A null value marks the first attach for the
     * activity check in onAttach(Activity).
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so a thread reading it outside the lock in getComponentManager sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both attach overloads can run for one attach, and this flag keeps it to a single injection.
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
     * Double-checked locking. The outer test skips the lock once the manager exists, and the inner
     * test stops two racing threads from each building one.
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // On a first attach componentContext is null and the check passes. A later attach whose
        // activity differs from the one behind the kept wrapper throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While detached, null is returned unless the fix flag says otherwise.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // A null super context only gets here when the flag is set, and the flag is only set
        // together with componentContext. The init call therefore does nothing, and the kept
        // wrapper is returned.
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            // Set before the component call, so an inject re-entered during injection does
            // nothing.
            injected = true;
            ((HostProviderBottomSheet_GeneratedInjector) generatedComponent())
                    .injectHostProviderBottomSheet(UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean disableGetContextFix;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone takes its context from FragmentComponentManager.createContextWrapper, so inflated views use that
        // and not the plain inflater context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
    }
}
