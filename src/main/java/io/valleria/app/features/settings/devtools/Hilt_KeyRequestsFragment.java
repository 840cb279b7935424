/*
 * Adds Hilt injection to KeyRequestsFragment above VectorBaseFragment. On attach it builds one
 * context wrapper, then injects the fragment once via KeyRequestsFragment_GeneratedInjector, using
 * a component from a lazily created FragmentComponentManager. The context and the layout inflater
 * both return wrappers of that component, and ViewModel creation goes through Hilt's factory. The
 * fragment is bound to its first activity.
 */
package io.valleria.app.features.settings.devtools;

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

public abstract class Hilt_KeyRequestsFragment<VB extends ViewBinding>
        extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Filled on first use by fragmentComponentManager. The volatile write publishes the manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Decides whether getContext returns the wrapper while the superclass context is null. It is
     * set only together with componentContext.
     */
    private boolean disableGetContextFix;

    /**
     * Keeps injection to once per instance, whichever onAttach overload runs.
     */
    private boolean injected = false;

    @Override
    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked: the lock is taken only while no manager exists, and the second check
        // inside it stops duplicate creation.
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
        ContextWrapper wrappedContext = componentContext;
        // A null componentContext means this is the first attach. Otherwise the wrapper's activity
        // must equal the new one, or the check fails.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once. The flag is false for any call made before the wrapper exists.
            disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    /**
     * Creates a new component manager ({@link FragmentComponentManager}).
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the superclass context is null and the flag is false. Otherwise
        // the wrapper is returned.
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

    public void inject() {
        if (!injected) {
            // The flag flips before injection runs, so a failed injection is not attempted again.
            injected = true;
            ((KeyRequestsFragment_GeneratedInjector) generatedComponent())
                    .injectKeyRequestsFragment(UnsafeCasts.<KeyRequestsFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around a cloned inflater, so inflated views get the component context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
