/*
 * Hooks WidgetFragment into Hilt. Whichever onAttach runs wraps the host context in a component
 * context and calls inject(), which injects this fragment once through the component of a lazily
 * built FragmentComponentManager. getContext and onGetLayoutInflater hand out contexts built by
 * FragmentComponentManager, and ViewModel creation goes through Hilt's fragment factory.
 */
package io.valleria.app.features.widgets;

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

import app.contextfix.ContextFixFlag;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_WidgetFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    /**
     * Read by getContext: when it is true, the wrapper is returned even while super.getContext()
     * is null. It is set together with the wrapper, from ContextFixFlag.isContextFixEnabled.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads may run for one attach. The null check in
        // initializeComponentContext and the injected flag turn the second run into a no-op.
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes because componentContext is still null. A later attach
        // fails with this message if the stored wrapper belongs to a different activity.
        Preconditions.checkState(
              this.componentContext == null
              || FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are set only once per instance, so later calls keep the first
        // context.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so only the first call reaches the component. The component
            // must implement WidgetFragment_GeneratedInjector, or the cast throws
            // ClassCastException.
            injected = true;
            ((WidgetFragment_GeneratedInjector)generatedComponent()).injectWidgetFragment(
                    UnsafeCasts.<WidgetFragment>unsafeCast(this));
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While attached, super.getContext() is non-null and the wrapper is returned. When
        // detached with the flag false, the method returns null. When detached with the flag true,
        // it still returns the wrapper, creating it first if none exists.
        if (!(super.getContext() == null) || disableGetContextFix) {
            initializeComponentContext();
            return componentContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the superclass inflater with a context wrapper that FragmentComponentManager
        // builds around it, so views inflated through it get that wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
