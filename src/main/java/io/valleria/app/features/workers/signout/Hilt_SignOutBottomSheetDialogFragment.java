package io.valleria.app.features.workers.signout;

import Ci.g_2;

import Ei.c_2;
import Ei.d_2;
import Ei.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

/**
 * Base class that wires injection into the fragment lifecycle. inject casts this to
 * SignOutBottomSheetDialogFragment, so only that subclass may extend it.
 */
public abstract class Hilt_SignOutBottomSheetDialogFragment<VB extends s4.a_2>
        extends VectorBaseBottomSheetDialogFragment<VB>
        implements c_2 {

    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field publishes a fully built manager to the unlocked
     * read, and the lock stops a second one being created.
     */
    public final g_2 fragmentComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Ei.b_2 componentManager() {
        return fragmentComponentManager();
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on the first attach, or when reattached to the same activity. componentContext is
        // set only once, so another activity would keep the old wrapper.
        d_2.d(
                contextWrapper == null || g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The null check computes the wrapper and flag once per instance; later attaches reuse them.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = yi.a_2.a(super.getContext());
        }
    }

    /**
     * Both onAttach overloads reach this, so the flag limits injection to one run.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SignOutBottomSheetDialogFragment_GeneratedInjector) generatedComponent())
                    .injectSignOutBottomSheetDialogFragment((SignOutBottomSheetDialogFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflate through a clone, leaving the parent inflater unchanged.
        return superLayoutInflater.cloneInContext(
                g_2.c(superLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Bi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
