/*
 * Runs Hilt injection for BindCaFragment. On attach, it wraps the host context for this fragment
 * and then injects members once, through BindCaFragment_GeneratedInjector. A
 * FragmentComponentManager is created lazily under a lock, and generatedComponent and inject share
 * it. getContext and onGetLayoutInflater both hand out contexts from
 * FragmentComponentManager.createContextWrapper, so fragment code and inflated views see the
 * wrapped context. Either onAttach overload builds that wrapper before injecting, and getContext
 * builds it on demand if it is still missing.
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

public abstract class Hilt_BindCaFragment<VB extends ViewBinding> extends VectorBaseFragment<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It is built on the first attach or getContext call, kept
     * afterwards, and null until then.
     */
    private ContextWrapper componentContext;

    /**
     * Declared volatile so that the unlocked null check in getComponentManager sees a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single run per
     * fragment instance.
     */
    private boolean injected = false;

    /**
     * Returns the same lazily built manager as getComponentManager, typed as the
     * GeneratedComponentManager interface.
     */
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
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from building two managers.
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

        // The first attach passes because componentContext is still null. A later attach to a
        // different activity than the one inside the kept wrapper fails, since the wrapper and
        // injected members stay bound to the first activity.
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
            // The flag is read once, from the same base context as the wrapper; getContext
            // consults it while the fragment is detached.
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
        // The fragment's own default factory is handed to DefaultViewModelFactories, and the
        // result is used for ViewModels requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While detached, null is returned unless the fix flag says otherwise.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // When attached, or detached with the flag set, the wrapper is built if needed and
        // returned in place of the raw host context.
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second call, even one made during injection,
            // returns at once.
            injected = true;
            ((BindCaFragment_GeneratedInjector) generatedComponent())
                    .injectBindCaFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean disableGetContextFix;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the context from FragmentComponentManager.createContextWrapper, so inflated views
        // see that context and not the plain inflater one.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
    }
}
