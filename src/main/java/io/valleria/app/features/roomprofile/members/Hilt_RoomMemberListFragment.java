/*
 * Hilt base class for the room member list fragment. Attaching wraps the host context for the
 * fragment's component, then fills the fragment's fields through
 * RoomMemberListFragment_GeneratedInjector. A lazily built component manager backs both
 * generatedComponent and inject. A single context wrapper serves getContext, the attach check and
 * view inflation. The two onAttach overloads share one init-then-inject sequence that does nothing
 * when repeated.
 */
package io.valleria.app.features.roomprofile.members;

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

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_RoomMemberListFragment<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile for the double-checked locking in fragmentComponentManager, so that no thread sees
     * a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    /**
     * Guards inject so the component is asked only once, even though one attach can run the
     * sequence twice.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        // When the host has an activity, AndroidX's onAttach(Context) calls onAttach(Activity),
        // which already initializes and injects; the next two lines then return at once.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // createComponentManager runs under the lock at most once per fragment
                    // instance; because it is public and non-final, an override changes what is
                    // cached here.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach; on a later one it throws IllegalStateException if the cached
        // wrapper belongs to another activity, since reusing it would keep the old activity's
        // component.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first built, and then fixed for the fragment's
            // lifetime.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Returning null while detached matches the plain fragment contract; when the flag
        // disables the fix, this check is skipped and the cached or newly built wrapper is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits over the default one and keeps it as the fallback delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The unsafe cast assumes this object is the concrete RoomMemberListFragment, and the
            // component must implement the injector interface or the cast throws.
            this.injected = true;
            ((RoomMemberListFragment_GeneratedInjector) generatedComponent()).injectRoomMemberListFragment((RoomMemberListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context wrapped for this fragment instead of the
        // activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
