package io.valleria.app.features.settings_v2;

import Ci.g_2;

import Ei.b_2;
import Ei.c_2;
import Ei.d_2;
import Ei.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import io.valleria.core.platform.VectorBaseFragment;

/**
 * Base for RootSettingsFragment. It wraps the fragment's context and injects members on attach.
 */
public abstract class Hilt_RootSettingsFragment<VB extends s4.a_2> extends VectorBaseFragment<VB> implements c_2 {

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    private volatile g_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public b_2 componentManager() {
        return componentManagerInternal();
    }

    public final g_2 componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The condition holds on the first attach, or when the fragment is reattached to the same
        // activity. Reattaching to a different activity fails it.
        d_2.d(
                wrapper == null || g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    // This is called in both onAttach(Context) and onAttach(Activity).
    private void initializeComponentContext() {
        // The wrapper is built only once. Later attaches keep the first one, which is why
        // onAttach(Activity) compares it with the new activity.
        if (componentContext == null) {
            componentContext =
                    g_2.b(super.getContext(), this);
            disableGetContextFix = yi.a_2.a(super.getContext());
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
        // When detached, this returns null unless disableGetContextFix was set from the first
        // context. Otherwise it returns the cached wrapper, even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public m0_2.c_2 getDefaultViewModelProviderFactory() {
        return Bi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // This flag makes injection run at most once, although both onAttach overloads call
        // inject().
        if (!injected) {
            injected = true;
            ((RootSettingsFragment_GeneratedInjector) generatedComponent()).injectRootSettingsFragment((RootSettingsFragment) e_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated through a clone bound to the context from g_2.c, not through the
        // plain inflater.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }
}
