/*
 * Base activity for KeysBackupSetupActivity that wires Hilt injection into the activity lifecycle.
 * The constructor registers a context-available listener that calls inject(), which casts the
 * component from a lazily created ActivityComponentManager to
 * KeysBackupSetupActivity_GeneratedInjector and fills the activity's fields once. onCreate then
 * attaches the component's SavedStateHandleHolder and onDestroy clears it, while
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's activity factory.
 */
package io.valleria.app.features.crypto.keysbackup.setup;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseActivity;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_KeysBackupSetupActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    ;
    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock ensures at most one manager is created even if two threads race here.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_KeysBackupSetupActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs when the activity's context becomes available, which happens during the
        // base onCreate, so fields are set before code after super.onCreate uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // Returns early when the application does not host Hilt components, leaving
        // savedStateHandleHolder null, which onDestroy checks before clearing.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // Only an invalid holder receives the default creation extras, so a holder that is already
        // set up is left unchanged.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when initSavedStateHandleHolder returned early, so there is nothing to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }


    public void inject() {
        // The injected flag turns repeated calls into no-ops, so fields are filled at most once
        // per activity instance.
        if (!injected) {
            injected = true;
            ((KeysBackupSetupActivity_GeneratedInjector) generatedComponent())
                    .injectKeysBackupSetupActivity(UnsafeCasts.<KeysBackupSetupActivity>unsafeCast(this));
        }
    }
}
