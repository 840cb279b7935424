/*
 * Connects RoomActivePollsFragment, a RoomPollsListFragment subclass, to Hilt. Attaching wraps the
 * host context, a FragmentComponentManager is created lazily on first use, and the component
 * injects the fragment's fields once. Overridden getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route context lookups, inflated views and ViewModel creation
 * through that component. componentContext, componentManager and injected are the state these
 * methods share.
 */
package io.valleria.app.features.roomprofile.polls.active;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.content.ContextWrapper;

import io.valleria.app.features.roomprofile.polls.list.ui.RoomPollsListFragment;

public abstract class Hilt_RoomActivePollsFragment extends RoomPollsListFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays set for the fragment's lifetime after the first attach. It is checked against the
     * activity on any later attach.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the lazily built manager is fully published to other threads reading it outside
     * the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stops a second injection when both onAttach overloads run for one attach, or when the
     * fragment is attached again.
     */
    private boolean injected = false;

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);

        // Wrapping happens before injection. The Activity overload repeats both steps, and the
        // null check and flag make the repeat harmless.
        initializeComponentContext();

        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check prevents a second manager.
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
        // With a wrapper already stored, the activity found behind it must be the one passed now.
        // Otherwise the check fails, because one fragment instance would span two activities.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");

        initializeComponentContext();

        inject();
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are both computed from super.getContext(), since this class's
        // getContext returns the wrapper itself.
        if (componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * When false, getContext reports null after detach instead of handing back the stored wrapper.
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
        // super.getContext() is null once the fragment is detached. Returning null here keeps
        // callers from using a context tied to a gone host, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives this fragment and the superclass factory and returns
        // the factory used for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Marked before the component call, so a nested call returns immediately. The cast
            // assumes this object is a RoomActivePollsFragment.
            injected = true;
            ((RoomActivePollsFragment_GeneratedInjector) generatedComponent()).injectRoomActivePollsFragment(UnsafeCasts.<RoomActivePollsFragment>unsafeCast(this));
        }
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context wrapped with the fragment, so they
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
