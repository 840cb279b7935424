/*
 * Wires Hilt injection into IncomingKeyRequestListFragment above VectorBaseFragment. The first
 * attach builds a component context wrapper, and the fragment is then injected once via
 * IncomingKeyRequestListFragment_GeneratedInjector, which fills its epoxyController. The component
 * comes from a FragmentComponentManager created lazily and at most once. getContext and the layout
 * inflater return the wrapper, and the ViewModel factory is routed through Hilt.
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

public abstract class Hilt_IncomingKeyRequestListFragment<VB extends ViewBinding>
        extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Volatile, so the unlocked null check in fragmentComponentManager never sees a half-built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * True only when ContextFixFlag reported the fix enabled at the moment the wrapper was
     * created.
     */
    private boolean disableGetContextFix;

    /**
     * Once set, inject does nothing, so calling both onAttach overloads is harmless.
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
        // The first caller takes the lock and creates the manager. Later callers return it without
        // locking.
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
        // Rejects a second attach whose activity differs from the one behind the existing wrapper.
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
            // Computed in the same first call as the wrapper, so the two are always set together.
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
        // Returns null when detached unless the flag is set. Otherwise it builds the wrapper if
        // needed and returns it.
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
            // Marked before the call, so a throwing injector leaves the fragment flagged as
            // injected.
            injected = true;
            ((IncomingKeyRequestListFragment_GeneratedInjector) generatedComponent())
                    .injectIncomingKeyRequestListFragment(UnsafeCasts.<IncomingKeyRequestListFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater inside a new wrapper, so layouts inflated here resolve
        // against the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
