/*
 * Runs Hilt injection for BindThirdActivity, whose layout binding is ToolbarScreenBinding. The
 * constructor registers a listener so members are injected through
 * BindThirdActivity_GeneratedInjector as soon as the context becomes available. A lazily built
 * ActivityComponentManager, created under a lock, backs generatedComponent, injection and the
 * saved-state holder. onCreate fetches that holder and fills its extras when it is invalid;
 * onDestroy clears it.
 */
package io.valleria.app.features.bindthird;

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
import app.binding.ToolbarScreenBinding;

public abstract class Hilt_BindThirdActivity extends VectorBaseActivity<ToolbarScreenBinding> implements GeneratedComponentManagerHolder{

    /**
     * Declared volatile for the double-checked creation in getComponentManager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps inject to one run even if the context listener fires and inject is also called
     * directly.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // This is double-checked locking: the outer check avoids the lock after creation, and the
        // inner one keeps racing threads from creating a second manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Taken from the component manager in onCreate. It stays null if the application is not a
     * GeneratedComponentManager, which is why onDestroy checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BindThirdActivity() {
        super();
        // Registered in the constructor, so injection is tied to the context-available event
        // rather than to onCreate.
        initHiltInternal();
    }

    private void initHiltInternal() {
        // Injection runs as soon as the base context becomes available.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager, this is skipped and
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view-model creation extras.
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
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's default factory so ViewModels requested without an explicit factory
        // go through DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so repeat calls do nothing.
            injected = true;
            ((BindThirdActivity_GeneratedInjector) generatedComponent())
                    .injectBindThirdActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder setup follows super.onCreate, and getApplication decides here whether a holder is
        // fetched at all.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initSavedStateHandleHolder skipped the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
