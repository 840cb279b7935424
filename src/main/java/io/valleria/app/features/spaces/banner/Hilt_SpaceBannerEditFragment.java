/*
 * Base fragment that injects SpaceBannerEditFragment through Hilt when it attaches. Each onAttach
 * overload builds, once, a context wrapper around the host context and then calls inject().
 * getContext and the layout inflater hand out that wrapper. The FragmentComponentManager is
 * created lazily and shared by generatedComponent and inject, which casts the component to
 * SpaceBannerEditFragment_GeneratedInjector.
 */
package io.valleria.app.features.spaces.banner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.contextfix.ContextFixFlag;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_SpaceBannerEditFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Built on the first attach and reused afterwards; null before any attach.
     */
    private ContextWrapper componentContext;
    /**
     * Read from ContextFixFlag when componentContext is built. When true, getContext still returns
     * the wrapper after super.getContext() has become null.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    public Hilt_SpaceBannerEditFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the second test under the lock prevents two threads from each
        // creating a manager.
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
        // Example: a fragment first attached to activity A and later attached to activity B fails
        // here, because the cached wrapper still resolves to A. A first attach has no wrapper yet
        // and always passes.
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so later attaches keep the original one along
        // with the flag read beside it.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With disableGetContextFix false, a detached fragment reports null like the framework.
        // With it true, the call falls through and returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so the second onAttach path or a repeat attach does not inject
            // again.
            injected = true;
            ((SpaceBannerEditFragment_GeneratedInjector) this.generatedComponent()).injectSpaceBannerEditFragment(UnsafeCasts.<SpaceBannerEditFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater is bound to a wrapper around the original inflater's context, so
        // views inflated through it see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
