/*
 * Connects a login-flow fragment to Hilt. Both onAttach overloads build the wrapped component
 * context once and then inject the fragment a single time through the fragment component, whose
 * manager is created lazily behind a lock. The onAttach(Activity) form first checks that a repeat
 * attach lands on the same activity as the stored wrapper. getContext() and the cloned layout
 * inflater both return contexts wrapped with this fragment, and ViewModels get Hilt's fragment
 * factory by default.
 */
package io.valleria.app.features.signout.soft;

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

import app.contextfix.ContextFixFlag;

import androidx.viewbinding.ViewBinding;

import io.valleria.app.features.login.AbstractLoginFragment;

public abstract class Hilt_SoftLogoutFragment<VB extends ViewBinding> extends AbstractLoginFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach; once built it is reused and never rebuilt for a new host.
     */
    private ContextWrapper componentContext;

    /**
     * Written only inside the lock and read outside it, hence volatile.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read in getContext(): when true, the wrapper is still returned after the framework context
     * becomes null.
     */
    private boolean disableGetContextFix;

    /**
     * One-shot guard shared by both onAttach paths.
     */
    private boolean injected = false;

    public Hilt_SoftLogoutFragment() {
    }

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
        // The lock is entered only while the manager is missing, and the inner check stops a
        // second thread from creating another one.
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
        ContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException when a stored wrapper points at an activity other than the
        // one now attaching.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Must use super.getContext(), because the overridden getContext() calls this method
            // and would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and is not refreshed on later
            // attaches.
            disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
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
        // With the flag off, a detached fragment reports null just as the base class would.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is flipped before the injector call, so reentry during injection is
            // ignored.
            injected = true;
            ((SoftLogoutFragment_GeneratedInjector) generatedComponent()).injectSoftLogoutFragment(UnsafeCasts.<SoftLogoutFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lpi = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the inflater rather than the activity, so inflation keeps
        // the inflater's own base context.
        return lpi.cloneInContext(FragmentComponentManager.createContextWrapper(lpi, this));
    }
}
