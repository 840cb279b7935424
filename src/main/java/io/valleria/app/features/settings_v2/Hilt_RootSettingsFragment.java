/*
 * Supplies Hilt dependency injection for a fragment whose view binding has type VB. Both onAttach
 * overloads build componentContext once, a ContextWrapper made by FragmentComponentManager around
 * the host context, and then call inject(), which casts the fragment component to
 * RootSettingsFragment_GeneratedInjector. getContext and onGetLayoutInflater expose that wrapper
 * instead of the plain host context. onAttach(Activity) rejects a second attach to a different
 * activity, because the wrapper is never rebuilt.
 */
package io.valleria.app.features.settings_v2;

import dagger.hilt.android.flags.FragmentGetContextFix;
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

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_RootSettingsFragment<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach and never reset, so it stays bound to the first host activity.
     */
    private ContextWrapper componentContext;
    /**
     * Captured together with componentContext. When true, getContext keeps returning the wrapper
     * even after the fragment loses its host.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    /**
     * Lock used only for the double-checked creation of componentManager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads can run for one attach, so this flag makes the second inject() call
     * a no-op.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * Same double-checked locking as the activity version: the volatile field plus the second null
     * check give at most one manager per fragment.
     */
    public final FragmentComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A null wrapper means this is the first attach. Otherwise the activity behind the
        // existing wrapper must be the same object as the new activity, or the check fails.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    // This is called in both onAttach(Context) and onAttach(Activity).
    private void initializeComponentContext() {
        // Only the first call builds the wrapper. Later calls, including each getContext call,
        // leave it unchanged.
        if (componentContext == null) {
            // super.getContext() is used rather than getContext(), because the override calls back
            // into this method and would recurse without end.
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment (host context null) reports null instead of
        // the stale wrapper. With the fix disabled, it keeps returning the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the fallback for ViewModels that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((RootSettingsFragment_GeneratedInjector) generatedComponent()).injectRootSettingsFragment((RootSettingsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated through a clone bound to the context from FragmentComponentManager.createContextWrapper, not through the
        // plain inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
