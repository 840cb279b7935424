/*
 * Gives a bottom sheet dialog fragment member injection through a Hilt fragment component. On
 * attach it wraps the host context once, then injects the subclass's members through that
 * component, whose manager is built lazily on first use. getContext and onGetLayoutInflater hand
 * out the wrapper, so code and views that reach for the context find this fragment's component.
 * The default view model factory is routed through Hilt as well.
 */
package io.valleria.app.features.roomprofile.share;

import app.contextfix.ContextFixFlag;
import androidx.viewbinding.ViewBinding;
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

public abstract class Hilt_ShareRoomQrCodeBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads can run for one attach; the null check in
        // initializeComponentContext and the injected flag make the repeat do nothing.
        initializeComponentContext();
        inject();
    }

    /**
     * Double-checked creation: the volatile field lets later callers skip the lock, and the second
     * check under the lock stops two racing callers from each building a manager.
     */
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
        // A wrapper from an earlier attach must belong to this same activity; reattaching a kept
        // instance to another activity fails the check.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            // Read once, together with the first wrapper; getContext consults it while the
            // fragment is detached.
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
        // No base context means the fragment is detached. Null is returned unless the flag is
        // true, in which case the wrapper from the earlier attach is handed out.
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

    public void inject() {
        // The flag is set before injecting, so a re-entrant call does nothing. The cast holds only
        // when this is a ShareRoomQrCodeBottomSheet.
        if (!injected) {
            injected = true;
            ((ShareRoomQrCodeBottomSheet_GeneratedInjector) generatedComponent()).injectShareRoomQrCodeBottomSheet((ShareRoomQrCodeBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a wrapped context that leads back to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
