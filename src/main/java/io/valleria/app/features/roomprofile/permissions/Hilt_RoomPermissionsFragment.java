/*
 * Sets up dependency injection for the room permissions fragment through Hilt's
 * FragmentComponentManager. The first onAttach overload to run wraps the host context in a
 * component-aware ContextWrapper and then injects the fragment once, guarded by the injected flag.
 * One lazily created component manager serves generatedComponent and componentManager, so
 * injection, getContext, inflated views and the default ViewModel factory share one component.
 * Subclasses must be RoomPermissionsFragment, because inject casts this object to that type.
 */
package io.valleria.app.features.roomprofile.permissions;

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

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_RoomPermissionsFragment<VB extends ViewBinding> extends io.valleria.core.platform.VectorBaseFragment<VB> implements GeneratedComponentManagerHolder  {

    /**
     * Context wrapper returned by {@link #getContext()}; {@code null} until the fragment
     * has been attached.
     */
    private ContextWrapper componentContext;

    /**
     * Result of ContextFixFlag.isContextFixEnabled for the host context, captured once with the
     * wrapper; when true, getContext returns the wrapper even if super.getContext is null.
     */
    private boolean disableGetContextFix;

    /**
     * Declared volatile so that the first, unlocked null check in lazyComponentManager observes a
     * manager fully built by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set to true before the injector call, so that when both onAttach overloads run for one
     * attach, the fields are injected only once.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Creates the component manager once, with double-checked locking.
    public final FragmentComponentManager lazyComponentManager() {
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
     * Creates the {@link FragmentComponentManager} for this Fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True, whatever the name suggests, when there is no wrapper yet or the wrapper's activity
        // is this same activity; attaching to another activity makes checkState throw.
        ContextWrapper wrappedContext = componentContext;
        boolean inconsistentAttachContext =
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(
                inconsistentAttachContext,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Creates the wrapper only once and keeps it across later attaches; it reads super.getContext
     * because the overridden getContext would return the wrapper.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, for example before attach, this returns null unless the stored
        // flag is true, in which case the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Called from both onAttach overloads; the component must implement
     * RoomPermissionsFragment_GeneratedInjector and this object must be a RoomPermissionsFragment,
     * or a ClassCastException follows.
     */
    public void inject() {
        if (!injected) {
        injected = true;
            ((RoomPermissionsFragment_GeneratedInjector) generatedComponent()).injectRoomPermissionsFragment(((RoomPermissionsFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper so that views inflated here can reach
        // the fragment's component through their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
