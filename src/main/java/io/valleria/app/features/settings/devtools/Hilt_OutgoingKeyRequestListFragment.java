/*
 * Provides the Hilt setup for OutgoingKeyRequestListFragment above VectorBaseFragment. The first
 * attach creates a component context wrapper, and the fragment is then injected once through
 * OutgoingKeyRequestListFragment_GeneratedInjector. The component comes from a
 * FragmentComponentManager built lazily under a lock. getContext, the layout inflater and the
 * default ViewModel factory all route through that component, and a later attach to a different
 * activity is refused.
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

public abstract class Hilt_OutgoingKeyRequestListFragment<VB extends ViewBinding>
        extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Volatile, because fragmentComponentManager reads it without the lock before deciding to
     * create it.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Tied to the first wrapper creation. When true, getContext may return the wrapper while the
     * fragment is detached.
     */
    private boolean disableGetContextFix;

    /**
     * Lets the second onAttach path reach inject without injecting twice.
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
        // The unlocked check keeps later calls cheap. The locked check guarantees a single
        // manager.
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
        // The stored wrapper is never reset, so a fragment re-attached to a different activity
        // fails this check.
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
            // Evaluated only when the wrapper is first created, so the flag and the wrapper always
            // change together.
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
        // Example: called before attach with the flag false, this returns null instead of a
        // wrapper around a null context.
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
            // Set first. The unchecked cast below requires this object to be an
            // OutgoingKeyRequestListFragment.
            injected = true;
            ((OutgoingKeyRequestListFragment_GeneratedInjector) generatedComponent())
                    .injectOutgoingKeyRequestListFragment(UnsafeCasts.<OutgoingKeyRequestListFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a new wrapper on each call so that inflated views resolve the
        // component context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
