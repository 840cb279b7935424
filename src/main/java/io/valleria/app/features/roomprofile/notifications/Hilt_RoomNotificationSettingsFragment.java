/*
 * Sets up dependency injection for the room notification settings fragment through Hilt's
 * FragmentComponentManager. Whichever onAttach overload runs first builds a component-aware
 * ContextWrapper around the host context, then injects the fragment once, guarded by the injected
 * flag. One lazily created component manager backs both generatedComponent and componentManager,
 * so injection, getContext, the layout inflater and the default ViewModel factory all reach the
 * same component. Subclasses must be RoomNotificationSettingsFragment, since inject casts this
 * object to that type.
 */
package io.valleria.app.features.roomprofile.notifications;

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

public abstract class Hilt_RoomNotificationSettingsFragment<VB extends ViewBinding> extends io.valleria.core.platform.VectorBaseFragment<VB> implements GeneratedComponentManagerHolder  {

    /**
     * Context wrapper returned by {@link #getContext()}; {@code null} until the fragment
     * has been attached.
     */
    private ContextWrapper componentContext;

    /**
     * Holds the result of ContextFixFlag.isContextFixEnabled for the host context, read once when
     * the wrapper is first built; when true, getContext keeps returning the wrapper even while
     * super.getContext is null.
     */
    private boolean disableGetContextFix;

    /**
     * Declared volatile so that the unlocked null check in lazyComponentManager sees a fully
     * published manager written by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set to true before the injector runs, so the second of two onAttach calls on one attach does
     * not inject the fields again.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Creates the component manager once, with double-checked locking.
    public final FragmentComponentManager lazyComponentManager() {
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
     * Creates the {@link FragmentComponentManager} for this Fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The value is true, despite the name, when no wrapper exists yet or the existing wrapper
        // still leads to this same activity; attaching the same fragment to a different activity
        // fails checkState and throws.
        boolean inconsistentAttachContext =
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(
                inconsistentAttachContext,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Builds the wrapper only on the first call, so later attaches keep it; super.getContext
        // is used because this class's own getContext would return the wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When super.getContext is null, as before attach, null is returned unless the stored flag
        // is true, in which case the wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt's fragment factory the superclass factory as its delegate, so ViewModels
        // requested through the default factory go through Hilt first.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Called from both onAttach overloads; the component must implement
     * RoomNotificationSettingsFragment_GeneratedInjector and this object must be a
     * RoomNotificationSettingsFragment, or a ClassCastException follows.
     */
    public void inject() {
        if (!injected) {
        injected = true;
            ((RoomNotificationSettingsFragment_GeneratedInjector) generatedComponent()).injectRoomNotificationSettingsFragment(((RoomNotificationSettingsFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper so that views inflated by this
        // fragment reach the fragment's component through their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
