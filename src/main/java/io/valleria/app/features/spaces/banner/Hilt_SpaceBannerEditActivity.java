/*
 * Base activity that sets up Hilt injection for SpaceBannerEditActivity. The constructor registers
 * a listener that calls inject() once a Context is available. inject() casts the lazily built
 * component to SpaceBannerEditActivity_GeneratedInjector to fill the activity's fields. onCreate
 * binds the component manager's SavedStateHandleHolder, and onDestroy clears it. The default view
 * model factory is replaced with Hilt's activity factory.
 */
package io.valleria.app.features.spaces.banner;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.core.platform.VectorBaseActivity;

public abstract class Hilt_SpaceBannerEditActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked locking in getComponentManager never hands another thread a
     * half-built manager. It stays null until first requested.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards inject(), so the fields are set at most once even if the context listener fires
     * again.
     */
    private boolean injected = false;

    public Hilt_SpaceBannerEditActivity() {
        // Registering here ties injection to context availability, not to any subclass method.
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check skips the lock after the first call. The second check under the lock
        // stops two racing threads from each creating a manager.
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
                inject();
            }
        });
    }

    /**
     * Sets up the {@link SavedStateHandleHolder} with the default view model creation extras
     * when the application exposes a generated component.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder =
                    getComponentManager().getSavedStateHandleHolder();
            // Extras are only set while the holder reports itself invalid, so a holder that is
            // already valid keeps its current state.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt the superclass factory as the delegate, so Hilt's activity factory is what
        // view model lookups use.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a reentrant inject() returns
            // immediately.
            injected = true;
            ((SpaceBannerEditActivity_GeneratedInjector) this.generatedComponent()).injectSpaceBannerEditActivity(UnsafeCasts.<SpaceBannerEditActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The holder it stores is the one onDestroy later clears.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because
        // initSavedStateHandleHolder then stores nothing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
