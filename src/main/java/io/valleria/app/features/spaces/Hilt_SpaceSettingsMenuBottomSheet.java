/*
 * Adds Hilt dependency injection to a bottom-sheet fragment that a concrete subclass extends. On
 * attach, the fragment wraps its base context in a Hilt context wrapper and then injects its
 * members once through the generated component, which comes from a lazily built fragment component
 * manager. getContext returns that wrapper, and layout inflaters are cloned into a wrapper too, so
 * inflated views can also reach the fragment's bindings. The default view-model factory is routed
 * through Hilt.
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

public abstract class Hilt_SpaceSettingsMenuBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Monitor held only while the component manager is being created; once it exists, reads skip
     * the lock.
     */
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    /**
     * Volatile so that a thread reading it outside the lock in fragmentComponentManager sees a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Built on the first attach or the first getContext, then kept; later attaches reuse it rather
     * than replacing it.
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
                // Checked again under the lock so two threads that both saw null do not each build
                // a separate manager.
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
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState fails before anything is injected.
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
        // With no base context this returns null unless the fix flag was set during an earlier
        // init, in which case it goes on to hand back the wrapper.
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
            // Set before the injector runs, so repeated onAttach calls inject the members only
            // once.
            this.injected = true;
            ((SpaceSettingsMenuBottomSheet_GeneratedInjector)this.generatedComponent()).injectSpaceSettingsMenuBottomSheet(UnsafeCasts.unsafeCast(this));
        }

    }
}
