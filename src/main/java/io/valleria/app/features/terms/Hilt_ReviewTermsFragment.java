/*
 * Sets up Hilt injection for ReviewTermsFragment. On attach, the host context is wrapped in a
 * component context bound to this fragment, and the fragment is injected once. getContext and
 * onGetLayoutInflater hand out that wrapper, so views and lookups resolve against the fragment's
 * component. Both onAttach overloads run the same initialize-then-inject sequence. The injected
 * flag and the null check on componentContext stop repeated attaches from injecting twice or
 * rebuilding the wrapper.
 */
package io.valleria.app.features.terms;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.contextfix.ContextFixFlag;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_ReviewTermsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach and kept afterwards. The activity check in onAttach(Activity)
     * compares against it.
     */
    private ContextWrapper componentContext;

    /**
     * Read from ContextFixFlag with the host context at the moment the wrapper is built.
     * getContext consults it only when the host context is null.
     */
    private boolean disableGetContextFix;

    /**
     * Declared volatile so the double-checked lock in getComponentManager publishes the manager
     * safely.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first, so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        // Same double-checked locking as the activity: one manager per fragment, with no locking
        // after the first call.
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
        // The check passes when no wrapper exists yet, or when the wrapper resolves to this same
        // activity. Reattaching to a different activity throws with CONTEXT_ERROR_MESSAGE.
        Preconditions.checkArgument( componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                CONTEXT_ERROR_MESSAGE
        );
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Later calls do nothing, so the wrapper and the flag keep the values read on the first
        // attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    private static final String CONTEXT_ERROR_MESSAGE =
            "onAttach called multiple times with different Context! Hilt Fragments "
                    + "should not be retained.";

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    @Override
    public Context getContext() {
        // With no host context and a false flag, this returns null. Otherwise it returns the
        // stored wrapper, creating it first if none exists.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Injects at most once per fragment, even though both onAttach overloads call this.
        if (!injected) {
            injected = true;
            ((ReviewTermsFragment_GeneratedInjector) generatedComponent()).injectReviewTermsFragment((ReviewTermsFragment) UnsafeCasts.unsafeCast(
                    this));
        }
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component wrapper, so views inflated for this fragment
        // resolve the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
