/*
 * Base fragment that gives RoomUploadsMediaFragment its Hilt component and fills its injected
 * fields when it attaches. The component manager is created lazily under a lock and then reused.
 * Both onAttach overloads first build a context wrapper tied to this fragment and then call
 * inject, which runs at most once per instance. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so views inflated by the fragment reach the same component. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package io.valleria.app.features.roomprofile.uploads.media;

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

import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_RoomUploadsMediaFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in fragmentComponentManager sees a fully built
     * manager from any thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // The outer null test skips the lock once the manager exists. The inner test stops two
        // threads that both saw null from each creating a manager.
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
        ContextWrapper wrapper = componentContext;
        // If a wrapper exists from an earlier attach, the new activity must be the one it was
        // built for; otherwise checkState fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called " + "multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are read together only once per instance, so later attaches
        // reuse the first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While the base fragment has no context, for example before attach, null is returned
        // unless the fix is disabled; in that case the method falls through and returns
        // componentContext.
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

    private boolean injected = false;

    public void inject() {
        // The flag makes repeat attaches skip injection. The cast assumes this instance is a
        // RoomUploadsMediaFragment.
        if (!injected) {
            injected = true;
            ((RoomUploadsMediaFragment_GeneratedInjector) generatedComponent()).injectRoomUploadsMediaFragment((RoomUploadsMediaFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
