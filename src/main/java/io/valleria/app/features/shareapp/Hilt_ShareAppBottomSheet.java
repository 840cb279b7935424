/*
 * Gives a bottom-sheet dialog fragment its Hilt dependencies. When the fragment attaches, it wraps
 * the host context once and then injects the fragment once through the fragment component. The
 * component manager is built lazily under double-checked locking, and componentManager(),
 * generatedComponent() and inject() all use it. getContext() and onGetLayoutInflater() hand out
 * contexts wrapped by FragmentComponentManager, so lookups made through them reach this fragment's
 * component. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package io.valleria.app.features.shareapp;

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

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

public abstract class Hilt_ShareAppBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context, built once on the first attach and then kept; it stays null until
     * then.
     */
    private ContextWrapper componentContext;

    /**
     * Marked volatile because fragmentComponentManager() reads it without the lock before deciding
     * whether to lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set from ContextFixFlag when the wrapper is built. When true, getContext() keeps returning
     * the wrapper even after the framework context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * Both onAttach overloads call inject(), so this flag makes sure only the first call injects.
     */
    private boolean injected = false;

    public Hilt_ShareAppBottomSheet() {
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
        // The lock is taken only while the manager is still null. The second check inside the lock
        // stops two racing threads from each creating a manager.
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
        // A repeat attach is accepted only if the stored wrapper resolves to this same activity.
        // The first attach passes because the wrapper is still null.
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
            // Uses super.getContext() because this class's own getContext() calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // With the flag off, a fragment that has no framework context reports null, as the base
        // class does, instead of building or returning a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's factory is passed in as the fallback for Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a reentrant call during injection does
            // nothing.
            injected = true;
            ((ShareAppBottomSheet_GeneratedInjector) generatedComponent()).injectShareAppBottomSheet(UnsafeCasts.<ShareAppBottomSheet>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lpi = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated through it get a context wrapping the
        // inflater together with this fragment.
        return lpi.cloneInContext(FragmentComponentManager.createContextWrapper(lpi, this));
    }
}
