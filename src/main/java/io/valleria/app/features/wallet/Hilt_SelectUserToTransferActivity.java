/*
 * Hooks SelectUserToTransferActivity into Hilt. A lazily built ActivityComponentManager yields the
 * component, and once a context is available the registered listener calls inject(), which injects
 * this activity through that component at most once. onCreate fetches a SavedStateHandleHolder
 * from the manager and onDestroy clears it, while ViewModel creation goes through Hilt's activity
 * factory.
 */
package io.valleria.app.features.wallet;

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

import io.valleria.core.platform.VectorBaseActivity;

public abstract class Hilt_SelectUserToTransferActivity extends VectorBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // The field is read once outside the lock and again inside it. A thread that waited for
        // the lock finds the manager another thread just made and does not create a second one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    public Hilt_SelectUserToTransferActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so inject() runs once the activity reports its context is
        // available; the constructor itself injects nothing.
        addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override public void onContextAvailable(Context context) {
                        Hilt_SelectUserToTransferActivity.this.inject();
                    }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without an application that is a GeneratedComponentManager, no holder is fetched. The field
        // stays null and onDestroy skips release.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // A holder that reports itself invalid is given this activity's default ViewModel creation
        // extras; a valid holder is left as it is.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through DefaultViewModelFactories and passes the superclass factory
        // along as its delegate.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so any later call returns without
            // injecting again. The component must implement
            // SelectUserToTransferActivity_GeneratedInjector, or the cast throws
            // ClassCastException.
            injected = true;
            ((SelectUserToTransferActivity_GeneratedInjector)generatedComponent()).injectSelectUserToTransferActivity(
                    UnsafeCasts.<SelectUserToTransferActivity>unsafeCast(this));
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
        // Null when onCreate never fetched a holder, so there is nothing to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
