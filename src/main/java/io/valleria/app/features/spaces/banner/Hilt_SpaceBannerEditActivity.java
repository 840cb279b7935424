package io.valleria.app.features.spaces.banner;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import component.GeneratedComponent;
import component.GeneratedComponentHolder;
import component.UnsafeCasts;

import contextaware.OnContextAvailableListener;

import io.valleria.core.platform.VectorBaseActivity;

import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

import viewmodel.HiltViewModelFactory;

/**
 * Base for SpaceBannerEditActivity. It owns a component manager that is built lazily, and it
 * injects the activity once a context is available.
 */
public abstract class Hilt_SpaceBannerEditActivity extends VectorBaseActivity implements GeneratedComponentHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    /**
     * The listener is registered in the constructor so that injection runs when the context first
     * becomes available.
     */
    public Hilt_SpaceBannerEditActivity() {
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponent componentManager() {
        return getComponentManager();
    }

    /**
     * The volatile field lets later calls skip the lock. The second null check stops two threads
     * from each creating a manager.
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
        // This only runs when the application exposes a component. Otherwise the holder stays null
        // and onDestroy skips release.
        if (getApplication() instanceof GeneratedComponent) {
            savedStateHandleHolder =
                    getComponentManager().savedStateHandleHolder();
            if (savedStateHandleHolder.needsInitialization()) {
                savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createForActivity(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag turns repeat calls into no-ops, so fields are assigned at most once per
     * instance.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SpaceBannerEditActivity_GeneratedInjector) this.generatedComponent()).injectSpaceBannerEditActivity(UnsafeCasts.<SpaceBannerEditActivity>cast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up after super.onCreate, and onDestroy releases it only if it was set.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.release();
        }
    }
}
