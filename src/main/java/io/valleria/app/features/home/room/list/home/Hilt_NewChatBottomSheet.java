/*
 * Supplies dependency injection to a bottom-sheet dialog fragment base class, following the same
 * steps as the home room list fragment base. One FragmentComponentManager is created lazily per
 * instance, the host context and layout inflater are wrapped so that lookups reach that component,
 * and the concrete NewChatBottomSheet is injected on attach. onAttach creates the wrapped context
 * before calling inject, and getContext then returns that wrapper. The manager, the wrapper and
 * the injected flag are per-instance state, and each is set once and then reused.
 */
package io.valleria.app.features.home.room.list.home;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NewChatBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context, created by initializeComponentContext on first need and kept
     * afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Marked volatile so that a thread reading it outside the lock in fragmentComponentManager
     * sees a completely constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper after the dialog fragment has lost its own
     * context. The value is read once, alongside wrapper creation.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    /**
     * Factory hook. fragmentComponentManager invokes it only while holding the lock and only while
     * no manager exists.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking. The outer check avoids locking on every call, and the inner
        // check prevents a second manager when two threads race past the outer check.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed in as a fallback, and the wrapper returned lets
        // default ViewModel requests receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while detached, unless the flag has disabled this check, so callers do not
        // get a wrapper around a context that is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        boolean getContextFixDisabled;
        // Later calls are no-ops, so the wrapper created at the first attach is the one used for
        // the instance's lifetime.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            this.disableGetContextFix = getContextFixDisabled;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A pre-existing wrapper must resolve to the activity now being attached. A mismatch means
        // the instance was kept and moved to another activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // checkState throws with this message on that mismatch, before any injection happens with
        // the old component.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up first because inject obtains the component through
        // generatedComponent.
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // Guards against a second injection when onAttach runs more than once. The flag flips
        // before the injector call.
        if (!this.injected) {
            this.injected = true;
            ((NewChatBottomSheet_GeneratedInjector) generatedComponent()).injectNewChatBottomSheet((NewChatBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflates views against a wrapper around the original inflater, so that views created in
        // the sheet can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
