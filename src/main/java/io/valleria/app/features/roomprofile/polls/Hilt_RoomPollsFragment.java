/*
 * Connects RoomPollsFragment to Hilt's dependency graph. On attach it wraps the host context with
 * this fragment, lazily builds a FragmentComponentManager, and has the resulting component fill
 * the fragment's fields once per instance. getContext and onGetLayoutInflater return wrapped
 * contexts, so lookups and inflated views resolve through the fragment's component. The default
 * ViewModel factory is routed through DefaultViewModelFactories. The state shared across these
 * calls is componentContext, componentManager and the injected flag, and injection cannot happen
 * before onAttach.
 */
package io.valleria.app.features.roomprofile.polls;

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

public abstract class Hilt_RoomPollsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach and kept afterwards. This is why onAttach(Activity) checks that a
     * later attach comes from the same activity.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the double-checked creation in getComponentManager hands other threads a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * AndroidX Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
     * activity, so both overloads can run on one attach. This flag turns the second inject call
     * into a no-op.
     */
    private boolean injected = false;

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);

        // Wrap the context before injecting. If the other overload already wrapped it, this step
        // does nothing.
        initializeComponentContext();

        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        // The first null check skips the lock once the manager exists. The second check, inside
        // the lock, stops two threads that both saw null from creating two managers.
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
        // Compares the activity behind the stored wrapper with the one now attaching. If the same
        // fragment instance is attached to a different activity, checkState fails with this
        // message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");

        initializeComponentContext();

        inject();
    }

    private void initializeComponentContext() {
        // Only the first call wraps the context and reads the flag. Both use the unwrapped
        // super.getContext(), because getContext here is overridden to return the wrapper.
        if (componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Read once alongside the wrapper. It decides whether getContext may still return the wrapper
     * after detach.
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
        // After detach, super.getContext() is null. With the fix enabled (flag false), null is
        // returned instead of the old wrapper. With it disabled, the stale wrapper is still handed
        // out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to DefaultViewModelFactories,
        // which builds the factory actually used.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so any re-entrant inject during injection
            // returns at once. The cast requires the runtime object to be a RoomPollsFragment.
            injected = true;
            ((RoomPollsFragment_GeneratedInjector) generatedComponent()).injectRoomPollsFragment(UnsafeCasts.<RoomPollsFragment>unsafeCast(this));
        }
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper of it, so views inflated for this fragment see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
