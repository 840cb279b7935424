/*
 * Injects a fragment and gives it a context tied to its own component. On attach,
 * initializeComponentContext wraps the host context once through FragmentComponentManager, and
 * then inject() fetches the lazily built component, casts it to InvitesFragment_GeneratedInjector
 * and fills the fields at most once. getContext and onGetLayoutInflater hand out that wrapped
 * context, so lookups and inflated views see the fragment's component. The default ViewModel
 * factory delegates to the superclass factory.
 */
package io.valleria.app.features.home.room.list.home.invites;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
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

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_InvitesFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * Built on the first attach and kept afterwards; the Activity overload of onAttach checks
     * later attaches against it.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the fragment is detached.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // While the fragment is detached (super context null), this returns null like a plain
        // fragment, unless the fix is disabled, in which case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * This overload receives the Activity and refuses to attach a second time to a different
     * activity, because componentContext and the injected fields belong to the first one.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // sameActivity stays true on a first attach (componentContext still null) or when the
        // wrapper resolves to this same activity; a fragment reattached to a new activity gives
        // false, and checkState throws.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapper of this fragment lets views inflated here resolve
        // dependencies from the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        // The null check makes this idempotent, so onAttach and getContext can both call it and
        // the wrapper and flag are set only once.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so a second attach does not inject the fields
        // again.
        if (!injected) {
            injected = true;
            ((InvitesFragment_GeneratedInjector) generatedComponent()).injectInvitesFragment(UnsafeCasts.<InvitesFragment>unsafeCast(this));
        }
    }
}
