/*
 * Base bottom sheet that connects a VectorBaseBottomSheetDialogFragment subclass to Hilt
 * injection. On attach it creates one context wrapper bound to the fragment, then injects the
 * sheet once through the fragment component, which a lazily built FragmentComponentManager
 * supplies. getContext returns that wrapper instead of the raw host context, and
 * onGetLayoutInflater clones the inflater onto a similar wrapper, so views and lookups made from
 * this sheet resolve against the fragment component. The view model factory is wrapped the same
 * way for Hilt view models.
 */
package io.valleria.app.features.call.dialpad;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

public abstract class Hilt_CallDialPadBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked creation publishes a fully constructed manager to other
     * threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Built once on the first attach and kept afterwards; getContext and the activity check in
     * onAttach both rely on it.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context together with the wrapper, and decides whether getContext returns
     * null once the fragment has no host context.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public GeneratedComponentManager<?> componentManager() {
      return componentManagerInternal();
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManagerInternal() {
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
        // If the sheet was attached before, the new activity must be the one the existing wrapper
        // belongs to. For example, a fragment reattached to a recreated activity fails here with
        // IllegalStateException instead of keeping a wrapper for the old activity.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper is created before inject so the component is built while the host context is
        // available.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initializeComponentContext();
        // If both onAttach overloads run for one attach, the null check on componentContext and
        // the injected flag keep the second run from doing anything.
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep the existing one even if the
        // host context has changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
       return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once the fragment has lost its host context, this returns null unless the fix flag is
        // disabled, in which case the stored wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes injection happen at most once per instance, however many times the sheet
        // attaches.
        if (!injected) {
            injected = true;
            // The component must implement CallDialPadBottomSheet_GeneratedInjector, or this cast
            // throws ClassCastException.
            CallDialPadBottomSheet_GeneratedInjector callDialPadBottomSheet_GeneratedInjector = (CallDialPadBottomSheet_GeneratedInjector)generatedComponent();
            callDialPadBottomSheet_GeneratedInjector.injectCallDialPadBottomSheet(UnsafeCasts.<CallDialPadBottomSheet>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a context wrapper tied to this fragment, so views inflated through it can
        // reach fragment-scoped bindings.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
