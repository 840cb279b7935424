/*
 * Gives GossipingEventsPaperTrailFragment its Hilt wiring above VectorBaseFragment. Attaching
 * creates a context wrapper once and injects once, through
 * GossipingEventsPaperTrailFragment_GeneratedInjector on a lazily created component. getContext
 * and onGetLayoutInflater then expose that component context, and the default ViewModel factory is
 * wrapped by Hilt. A retained fragment re-attached to another activity is rejected.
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

public abstract class Hilt_GossipingEventsPaperTrailFragment<VB extends ViewBinding>
        extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Created lazily at most once. Volatile plus componentManagerLock make the double-checked
     * creation in fragmentComponentManager hold across threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Captured only when componentContext is first built. It decides whether getContext may return
     * the wrapper while the superclass context is null.
     */
    private boolean disableGetContextFix;

    /**
     * Stays true for the fragment's lifetime, so repeated attaches do not inject a second time.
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
        // Compares the activity behind the stored wrapper with the one now attaching. The two must
        // be the same object, or a wrapper must not exist yet.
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
            // Evaluated once, next to the wrapper. Later calls leave both fields unchanged.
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
        // Example: before the first attach with the flag false, this returns null. After attach,
        // the superclass context is non-null and the existing wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's DefaultViewModelFactories, which returns the
        // factory this fragment's ViewModels are built with.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Flag first, then injection. The unchecked cast requires this object to really be a
            // GossipingEventsPaperTrailFragment.
            injected = true;
            ((GossipingEventsPaperTrailFragment_GeneratedInjector) generatedComponent())
                    .injectGossipingEventsPaperTrailFragment(UnsafeCasts.<GossipingEventsPaperTrailFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps a clone rather than the superclass inflater itself, so the component
        // context reaches inflated views.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
