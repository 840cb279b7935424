/*
 * Supplies Hilt dependency injection for an activity whose view binding has type VB. The
 * constructor registers a context-available listener that calls inject(). inject() takes the
 * component from a lazily built ActivityComponentManager, casts it to
 * RootSettingsActivity_GeneratedInjector and injects this object as a RootSettingsActivity, so
 * every concrete subclass must be a RootSettingsActivity. After super.onCreate, the same manager
 * hands out a SavedStateHandleHolder, which onDestroy clears. getDefaultViewModelProviderFactory
 * routes ViewModel creation through DefaultViewModelFactories, with the superclass factory as the
 * fallback.
 */
package io.valleria.app.features.settings_v2;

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

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_RootSettingsActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity2<VB> implements GeneratedComponentManagerHolder {

    /**
     * Marked volatile so that a thread passing the unlocked null check in componentManagerInternal
     * sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * A dedicated lock object, so that locking here cannot contend with other code that
     * synchronizes on the activity itself.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() run its body at most once per instance; it is read and written without a
     * lock.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * Double-checked locking. The outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating a manager.
     * createComponentManager therefore runs at most once per instance.
     */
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

    /**
     * Public and non-final, so a subclass can supply another manager; componentManagerInternal is
     * its only caller here.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public Hilt_RootSettingsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the activity's context, because the component cannot be built from
        // the constructor, where the activity has no context yet.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the superclass factory for ViewModels that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((RootSettingsActivity_GeneratedInjector) generatedComponent()).injectRootSettingsActivity((RootSettingsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, so the context-available listener has already injected
        // fields before the holder is set up.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application is not a GeneratedComponentManager, so this
        // check keeps onDestroy from dereferencing null.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        // If the application is not a GeneratedComponentManager, the holder stays null. onDestroy checks for that
        // null.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();

        // Extras are set only on an invalid holder, so a holder that still has extras keeps the
        // ones it already has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
