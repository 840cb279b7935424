/*
 * Supplies the dependency-injection plumbing for the Me screen fragment. On attach, it wraps the
 * host context in a component-aware wrapper, lazily builds the fragment component manager, and
 * uses the generated component to fill this fragment's injected fields. getContext,
 * onGetLayoutInflater and the view-model factory all go through that same wrapper or manager, so
 * views and view models see one component. Injection runs at most once per instance.
 */
package io.valleria.app.features.home.me;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Hilt_MeFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once, on the first attach or getContext call, and reused afterwards;
     * onAttach(Activity) reads it to detect re-attachment to another activity.
     */
    private ContextWrapper componentContext;
    /**
     * Read from ContextFixFlag in the same step that creates the wrapper, so both are set together
     * and never recomputed.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context this returns null, unless the flag read at wrapper creation is
        // true; in that case the wrapper built earlier is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A fragment re-attached to a different activity would keep a wrapper pointing at the old
        // one, so this throws IllegalStateException instead.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call this, and the flag keeps the fields from being injected
        // twice.
        if (!injected) {
            injected = true;
            MeFragment_GeneratedInjector injector = ((MeFragment_GeneratedInjector) generatedComponent());

            // Assumes the concrete subclass is MeFragment; any other subclass fails with a
            // ClassCastException on this assignment.
            MeFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectMeFragment(fragment);
        }
    }

    @NotNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto a component-aware wrapper lets views inflated through this inflater reach
        // the fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @NotNull
    @Override
    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @NotNull
    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the volatile field publishes the manager built under the lock to
        // other threads, so at most one manager is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @NotNull
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment can be resolved from
        // the injection graph.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
