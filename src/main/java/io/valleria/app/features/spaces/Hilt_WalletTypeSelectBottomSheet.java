/*
 * Adds Hilt dependency injection to a bottom-sheet fragment that a concrete subclass extends.
 * Attaching wraps the base context in a Hilt context wrapper and then injects members once via the
 * generated component, taken from a component manager that is built on first use. getContext hands
 * out that same wrapper, and onGetLayoutInflater clones the inflater into one so views it inflates
 * can reach the fragment's bindings. View models are created through a Hilt-aware default factory.
 */
package io.valleria.app.features.spaces;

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

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_WalletTypeSelectBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Guards only the one-time creation of componentManager; after creation the lock is no longer
     * taken.
     */
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in fragmentComponentManager never sees a partly
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Created once and reused across attaches; initializeComponentContext never replaces it.
     */
    private ContextWrapper componentContext;
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        return this.fragmentComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return this.fragmentComponentManager();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Created lazily with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The repeated null check inside the lock keeps two racing threads from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If an earlier attach left a wrapper, its activity must be this one; a different activity
        // makes checkState fail before injection.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // A null base context yields null here unless the fix flag was set during an earlier init,
        // in which case execution falls through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Marked before injecting, so a second attach does not inject the members again.
            this.injected = true;
            ((WalletTypeSelectBottomSheet_GeneratedInjector)this.generatedComponent()).injectWalletTypeSelectBottomSheet(UnsafeCasts.unsafeCast(this));
        }

    }
}
