/*
 * Base class for SpaceAutoLaunchAppFragment that connects it to a dependency-injection component
 * when it attaches. Each onAttach overload first wraps the host context in a component context,
 * then calls inject(). inject() casts the component to
 * SpaceAutoLaunchAppFragment_GeneratedInjector and injects the concrete fragment once.
 * getContext() hands out the same wrapper, and onGetLayoutInflater() uses a wrapper built on the
 * inflater. The component manager is created lazily, at most once, under a lock.
 */
package io.valleria.app.features.spaces.manage.apps;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.contextfix.ContextFixFlag;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_SpaceAutoLaunchAppFragment<VB extends ViewBinding>
        extends VectorBaseFragment<VB>
        implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /** When set, getContext() returns the component context even while the fragment is detached. */
    private boolean disableGetContextFix;

    /**
     * Volatile so the unlocked first read in getFragmentComponentManager() sees a manager fully
     * built by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    // Only accessed in inject().
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getFragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be wrapped before inject(), so that injection runs against the
        // component context.
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager getFragmentComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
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
        ContextWrapper wrapper = componentContext;
        // Fails if a wrapper already exists for a different activity, which happens when a
        // retained fragment is attached to a new host.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so the injected flag in inject() turns
        // the second call into a no-op.
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are set once and are never replaced by later attaches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Public and non-final, so a subclass can supply its own manager, which
     * getFragmentComponentManager() then caches.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getFragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returning null while detached matches the plain Fragment behaviour, unless the flag
        // keeps the cached wrapper available.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels created for this fragment can be supplied
        // by the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so a call that re-enters inject() does
        // nothing.
        if (!injected) {
            injected = true;
            ((SpaceAutoLaunchAppFragment_GeneratedInjector) generatedComponent())
                    .injectSpaceAutoLaunchAppFragment((SpaceAutoLaunchAppFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the cloned inflater get a context wrapped for this fragment instead
        // of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
