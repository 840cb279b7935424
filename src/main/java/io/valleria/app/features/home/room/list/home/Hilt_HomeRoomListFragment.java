/*
 * Supplies dependency injection to a fragment base class. It lazily builds one
 * FragmentComponentManager per fragment, wraps the fragment's context and layout inflater so that
 * lookups reach that component, and injects the concrete HomeRoomListFragment when it is attached.
 * Control enters through onAttach, which first creates the wrapped context and then calls inject.
 * After that, getContext and onGetLayoutInflater hand out wrapped contexts instead of the raw
 * ones. The manager and the context wrapper are each created on first use and kept for the
 * instance's lifetime, and the injected flag stops injection from running twice.
 */
package io.valleria.app.features.home.room.list.home;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import io.valleria.core.platform.VectorBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HomeRoomListFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context, null until initializeComponentContext first runs and reused after
     * that.
     */
    private ContextWrapper componentContext;
    /**
     * Marked volatile so that the double-checked lock in fragmentComponentManager publishes a
     * fully built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the fragment's own context has become null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    /**
     * Overridable hook. fragmentComponentManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // The unsynchronized read skips the lock once the manager exists. The second check inside
        // the lock stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory so that ViewModels requested without an explicit
        // factory can be built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While the fragment is detached, super.getContext() is null. Unless the flag disables
        // this check, the method reports null rather than a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        boolean getContextFixDisabled;
        // Only the first call builds the wrapper and reads the flag. Later calls keep both values,
        // even across a second attach.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            this.disableGetContextFix = getContextFixDisabled;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must point at the same activity as the new one.
        // Otherwise the cached component would still belong to the old activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // checkState throws with this message when the activities differ, which happens when a
        // fragment instance is kept and reattached elsewhere.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, because inject reaches the component through
        // generatedComponent.
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // The flag is set before the injector runs, so a second onAttach call, or a call from the
        // other overload, does nothing.
        if (!this.injected) {
            this.injected = true;
            ((HomeRoomListFragment_GeneratedInjector) generatedComponent()).injectHomeRoomListFragment((HomeRoomListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a wrapper built around the original inflater, so views inflated
        // through it can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
