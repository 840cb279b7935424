/*
 * Runs Hilt injection for BindTwitterFragment. Both onAttach overloads first build a context
 * wrapper tied to this fragment and then inject members once, through
 * BindTwitterFragment_GeneratedInjector. The FragmentComponentManager is created lazily under a
 * lock, and generatedComponent, inject and the view-model factory lookup all use it. getContext
 * returns the wrapper instead of the host context, and onGetLayoutInflater clones the inflater so
 * inflated views also get a wrapped context.
 */
package io.valleria.app.features.bindthird;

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

import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_BindTwitterFragment<VB extends ViewBinding> extends VectorBaseFragment<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Null before the first attach or getContext call, then kept for the life of the fragment
     * instance.
     */
    private ContextWrapper componentContext;

    /**
     * Marked volatile so that the unsynchronized read in getComponentManager is safe to publish
     * across threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Prevents double injection when both onAttach overloads run for the same attach.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        // The second null check inside the lock makes sure only one manager is created even if
        // several threads reach this point together.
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

        // The first attach passes because no wrapper exists yet. Attaching again to another
        // activity fails, because the kept wrapper still points at the first activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            // The flag is captured alongside the wrapper and later decides what getContext returns
            // while detached.
            disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is wrapped by DefaultViewModelFactories for
        // ViewModels created without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While detached, null is returned unless the fix flag says otherwise.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached when attached, or when detached with the flag set; the wrapper is created on
        // demand and returned.
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so any later or nested call skips
            // injection.
            injected = true;
            ((BindTwitterFragment_GeneratedInjector) generatedComponent())
                    .injectBindTwitterFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean disableGetContextFix;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the context returned by
        // FragmentComponentManager.createContextWrapper for this fragment.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
    }
}
