/*
 * Base activity that connects a VectorBaseActivity subclass to Hilt injection. A listener
 * registered in the constructor calls inject when the context becomes available. inject casts the
 * activity component, taken from a lazily created ActivityComponentManager, to
 * PstnDialActivity_GeneratedInjector and injects this activity once. After the superclass
 * onCreate, the SavedStateHandleHolder is fetched and primed, and onDestroy clears it. The view
 * model factory wraps the superclass factory so Hilt view models come from the same component.
 */
package io.valleria.app.features.call.dialpad;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity;

public abstract class Hilt_PstnDialActivity extends VectorBaseActivity
        implements GeneratedComponentManagerHolder{

    /**
     * Volatile so that the unsynchronized first null check in componentManagerInternal cannot see
     * a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject so that the listener, or any extra direct call, injects fields at most once.
     */
    private boolean injected = false;

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    public Hilt_PstnDialActivity() {
        // Registering here, before any lifecycle call, ensures injection has happened by the time
        // subclass code after super.onCreate runs.
        _initHiltInternal();
    }
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
               inject();
            }
        });
    }
    private void initSavedStateHandleHolder() {
        // If the application is not a GeneratedComponentManager, no holder is fetched and the
        // field stays null; onDestroy handles that case.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
            // Only an invalid holder is given the default creation extras; a valid one keeps the
            // extras it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so injection has already happened and
        // getDefaultViewModelCreationExtras can be read.
        initSavedStateHandleHolder();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate never set a holder because the application
        // was not a component manager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
    @Override
    public final Object generatedComponent() {
       return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
       return DefaultViewModelFactories.getActivityFactory(
               this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the activity component does not implement
            // PstnDialActivity_GeneratedInjector.
            PstnDialActivity_GeneratedInjector activity_GeneratedInjector =
                    (PstnDialActivity_GeneratedInjector)generatedComponent();
                    activity_GeneratedInjector
                            .injectPstnDialActivity(UnsafeCasts.<PstnDialActivity>unsafeCast(this));
        }
    }
}
