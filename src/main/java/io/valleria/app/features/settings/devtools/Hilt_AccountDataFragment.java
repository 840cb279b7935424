/*
 * Sets up Hilt injection for AccountDataFragment on top of VectorBaseFragment. On attach it
 * creates one component context wrapper and then injects the fragment once, through the component
 * it gets from a lazily built FragmentComponentManager. Both getContext and the layout inflater
 * hand out a wrapper, so context lookups and inflated views resolve against the fragment's
 * component. The fragment must stay bound to one activity.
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

public abstract class Hilt_AccountDataFragment<VB extends ViewBinding>
        extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Built at most once, under componentManagerLock. It is volatile so that the unlocked read in
     * fragmentComponentManager sees a fully constructed manager from any thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set together with componentContext. When true, getContext returns the wrapper even while the
     * superclass context is null.
     */
    private boolean disableGetContextFix;

    /**
     * Makes inject run the injector only once, although both onAttach overloads call it.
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
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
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
        ContextWrapper wrappedContext = componentContext;
        // Passes when no wrapper exists yet, or when the wrapper's activity is this same activity.
        // Nothing here ever clears componentContext, so attaching to a different activity fails
        // this check.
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
            // Read only on the first call, so the flag stays false until the wrapper exists.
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
        // With the flag false, a detached fragment returns null as a plain fragment would. With
        // the flag true, it falls through and returns the wrapper.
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
            // Set before the injector runs, so an exception thrown during injection is not retried
            // on a later attach.
            injected = true;
            ((AccountDataFragment_GeneratedInjector) generatedComponent())
                    .injectAccountDataFragment(UnsafeCasts.<AccountDataFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a new wrapper so that views inflated through it see the
        // fragment's component context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
