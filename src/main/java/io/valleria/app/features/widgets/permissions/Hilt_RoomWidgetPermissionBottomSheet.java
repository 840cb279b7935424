/*
 * Base bottom sheet that connects a dependency-injection component to the fragment's lifecycle. On
 * attach it wraps the host context in a component-aware ContextWrapper. It then takes the
 * component from a lazily created FragmentComponentManager, casts it to
 * RoomWidgetPermissionBottomSheet_GeneratedInjector and fills in the subclass's fields once.
 * getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views
 * see the component. ViewModel creation goes through DefaultViewModelFactories. The wrapper, the
 * fix flag and the injected flag are set on the first attach, and nothing in this class clears
 * them.
 */
package io.valleria.app.features.widgets.permissions;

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

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

public abstract class Hilt_RoomWidgetPermissionBottomSheet<VB extends androidx.viewbinding.ViewBinding>
        extends VectorBaseBottomSheetDialogFragment<VB>
        implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Volatile, so the double-checked creation below makes a fully built manager visible to other
     * threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject from running twice when both onAttach overloads run for one attach.
     */
    private boolean injected = false;
    private boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // The unsynchronized read skips the lock once the manager exists. The second check, made
        // under the lock, stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On a repeat attach, the activity that the kept wrapper resolves to must be the one
        // passed now; otherwise checkState fails with this message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        // The wrapper is built before injection, so the component lookup in inject happens after
        // the context is in place.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Built only on the first call, from the base class's context. Later calls keep this
            // wrapper, and the fix flag is read once at the same moment.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so a second attach skips injection even if this call
            // is still running or has thrown.
            injected = true;
            ((RoomWidgetPermissionBottomSheet_GeneratedInjector) generatedComponent())
                    .injectRoomWidgetPermissionBottomSheet((RoomWidgetPermissionBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // When the fix is disabled, a detached fragment still gets the wrapper kept from its
        // earlier attach.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the base inflater's setup but swaps in a component-aware context
        // for views that this fragment inflates.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in, so DefaultViewModelFactories can combine it with the
        // component's ViewModel support.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
