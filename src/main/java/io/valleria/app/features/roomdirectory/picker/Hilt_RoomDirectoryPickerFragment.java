/*
 * Injects dependencies into the room directory picker fragment and gives it a context and inflater
 * that know about its dependency component. Whichever attach callback runs first builds the
 * context wrapper and then injects the fragment. The component manager is created lazily and
 * shared by `generatedComponent()`, `inject()` and the context wrapping. Injection runs at most
 * once per instance, because the injected flag is set before the fields are filled. The wrapper
 * and the fix flag are captured on first use and are not rebuilt afterwards.
 */
package io.valleria.app.features.roomdirectory.picker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_RoomDirectoryPickerFragment<VB extends ViewBinding> extends VectorBaseFragment<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Built once from the host context by `initializeComponentContext()`. It stays null until the
     * first attach or `getContext()` call.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the double-checked locking in `componentManager()` publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards `inject()` so a second attach callback on the same attach does not inject twice.
     */
    private boolean injected = false;

    /**
     * Read from the host context together with `componentContext` and frozen from then on.
     */
    private boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before `inject()`, because injection resolves the component
        // through this fragment.
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check keeps later calls lock-free. The second check inside the lock stops
        // two threads from each creating a manager.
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
     * Public and not final, so a subclass can return a different manager. It is called at most
     * once, from the lock above.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must resolve to the same activity, otherwise
        // `checkState` fails. This rejects a retained fragment moved to a new host.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless the fix is disabled. When disabled, the
        // cached wrapper from an earlier attach is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Both fields are set only on the first call, so later host contexts are ignored.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that `DefaultViewModelFactories`
        // wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call during injection does nothing.
            injected = true;
            RoomDirectoryPickerFragment_GeneratedInjector injector = (RoomDirectoryPickerFragment_GeneratedInjector) generatedComponent();
            // The cast relies on this instance really being a `RoomDirectoryPickerFragment`, which
            // is the type the injector fills.
            RoomDirectoryPickerFragment fragment = UnsafeCasts.<RoomDirectoryPickerFragment>unsafeCast(this);
            injector.injectRoomDirectoryPickerFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware wrapper, so views inflated for this
        // fragment see that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
