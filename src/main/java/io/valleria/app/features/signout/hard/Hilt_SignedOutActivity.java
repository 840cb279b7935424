/*
 * Wires an activity into Hilt. A listener registered in the constructor injects the activity once
 * its context becomes available, and the injected flag blocks any repeat. The activity component
 * manager is created lazily under double-checked locking and backs generatedComponent() and
 * inject(). In onCreate the manager's SavedStateHandleHolder is fetched, and if it is invalid it
 * receives the default creation extras; onDestroy clears it. The default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package io.valleria.app.features.signout.hard;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_SignedOutActivity<VB extends ViewBinding> extends VectorBaseActivity2<VB> implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile because activityComponentManager() reads it before taking the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    public Hilt_SignedOutActivity() {
        // Registering here puts the listener in place before any context-available callback can
        // fire for this instance.
        _initHiltInternal();
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public final ActivityComponentManager activityComponentManager() {
        // Double-checked so that only the first caller creates the manager, and later reads skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Delegates to inject(), whose flag turns any further call into a no-op.
                Hilt_SignedOutActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only when the application itself is a GeneratedComponentManager. Otherwise the holder stays
        // null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given the default ViewModel creation extras; a valid one
            // keeps what it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base activity's factory is the fallback handed to Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the component is cast and used, so a reentrant call returns at once.
            injected = true;
            ((SignedOutActivity_GeneratedInjector) generatedComponent()).injectSignedOutActivity(UnsafeCasts.<SignedOutActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns, so the base class's creation steps come before holder
        // setup.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and the holder is cleared only afterwards.
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
