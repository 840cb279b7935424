package io.valleria.app.features.home.room.detail.timeline.reactions;

import Ci.g_2;

import Ei.c_2;
import Ei.d_2;
import Ei.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

/**
 * Base for ViewReactionsBottomSheet that builds a component-backed context and injects the sheet's
 * fields once it is attached.
 */
public abstract class Hilt_ViewReactionsBottomSheet<VB extends s4.a_2> extends VectorBaseBottomSheetDialogFragment<VB> implements c_2 {
    private ContextWrapper componentContext;

    private volatile g_2 componentManager;

    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Ei.b_2 componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first, because initializeComponentContext reads
        // super.getContext(), which is only set once the fragment is attached.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final g_2 fragmentComponentManager() {
        // Double-checked locking. The volatile field makes a published manager visible to other
        // threads, and the lock keeps two threads from each creating one.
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
        // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
        // different activity breaks this check.
        d_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built only on the first call. Later attaches and getContext() calls reuse the same
        // wrapper and the flag read at that time.
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = yi.a_2.a(super.getContext());
        }
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the flag read at first attach is set. In that
        // case the stored wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Bi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call inject(). This flag makes the second call a no-op, so
        // fields are injected once per instance.
        if (!injected) {
            injected = true;
            ((ViewReactionsBottomSheet_GeneratedInjector) generatedComponent()).injectViewReactionsBottomSheet((ViewReactionsBottomSheet) e_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views are inflated through a clone of the parent's inflater on the context returned by
        // g_2.c, not through the parent's inflater itself.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }
}
