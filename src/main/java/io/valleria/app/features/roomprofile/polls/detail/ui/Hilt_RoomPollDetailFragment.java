/*
 * Connects RoomPollDetailFragment to Hilt. On attach the host context is wrapped with this
 * fragment, a FragmentComponentManager is created lazily, and the component injects the fragment's
 * fields once. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and
 * inflated views go through this fragment's component. getDefaultViewModelProviderFactory defers
 * to DefaultViewModelFactories. The methods share componentContext, componentManager and the
 * injected flag, and injection only happens through onAttach.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.content.ContextWrapper;

import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_RoomPollDetailFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and never reset. A later onAttach(Activity) uses it to confirm the
     * host activity has not changed.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so threads reading outside the lock see the manager only once it is fully built.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Fragment.onAttach(Context) also invokes onAttach(Activity) for an activity host. This flag
     * keeps the two overloads from injecting twice.
     */
    private boolean injected = false;

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);

        // The context must be wrapped before inject runs. A repeated call finds it already wrapped
        // and leaves it.
        initializeComponentContext();

        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        // The manager is created at most once: the lock is taken only while it is null, and the
        // second check inside handles two threads that raced past the first.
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
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);

        final android.content.ContextWrapper componentContext = this.componentContext;
        // If a wrapper exists, the activity it leads to must be the attaching one. A mismatch
        // means the instance moved to another activity, and checkState fails.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");

        initializeComponentContext();

        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() for both values, because the overridden getContext returns
            // this wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Decides whether getContext keeps returning the stored wrapper after the fragment is
     * detached.
     */
    private boolean disableGetContextFix;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public android.content.Context getContext() {
        // A detached fragment has a null super context. With the fix active (flag false), the
        // wrapper is withheld and null is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to DefaultViewModelFactories together with
        // this fragment, and the result is used instead.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag flips before the component call, so nested calls do nothing. The cast
            // requires a RoomPollDetailFragment at runtime.
            injected = true;
            ((RoomPollDetailFragment_GeneratedInjector) generatedComponent()).injectRoomPollDetailFragment(UnsafeCasts.<RoomPollDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper bound to this fragment, so inflated views resolve its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
