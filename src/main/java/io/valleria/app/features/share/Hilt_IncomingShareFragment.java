/*
 * Connects IncomingShareFragment to Hilt. On attach it wraps the host context for the fragment's
 * component and injects fields once through IncomingShareFragment_GeneratedInjector. A
 * lock-guarded component manager is shared by injection and the wrappers. getContext, the layout
 * inflater and the default ViewModel factory are overridden to return versions tied to that
 * component.
 */
package io.valleria.app.features.share;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.contextfix.ContextFixFlag;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_IncomingShareFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach and then reused, since it is never reset here.
     */
    private ContextWrapper componentContext;
    /**
     * volatile, so the double-checked creation publishes a complete manager to every thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Its value comes from ContextFixFlag.isContextFixEnabled, read once when the wrapper is
     * built. getContext consults it once the host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads can run for a single attach, and this flag lets only the first one
     * inject.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is prepared before injection. Repeated calls keep the first wrapper.
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        // The lock is taken only while the manager is still null. The inner check prevents a
        // second manager when two threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * getComponentManager calls this only once, so an override chooses the manager for the
     * fragment's whole life.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must lead back to this same activity, or the check
        // fails.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Goes to the base getContext, because this class's override returns the wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when there is no host context and the flag is false. Otherwise the stored
        // wrapper, if any, is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            // The flag is set first, so injection is never attempted twice, even after a failure.
            injected = true;
            ((IncomingShareFragment_GeneratedInjector) generatedComponent()).injectIncomingShareFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so inflated views receive a context linked to
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the base factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
