/*
 * Sets up Hilt injection for ReviewTermsActivity: a constructor-registered context listener
 * injects the activity once, and a lazily built ActivityComponentManager supplies the component.
 * androidx delivers the context-available callback from ComponentActivity.onCreate, so injection
 * has run by the time super.onCreate returns. onCreate then attaches a SavedStateHandleHolder, and
 * onDestroy clears it. getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's
 * activity factory.
 */
package io.valleria.app.features.terms;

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

public abstract class Hilt_ReviewTermsActivity extends VectorBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so that the double-checked lock in getComponentManager makes a fully built
     * manager visible to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * A private lock object, so getComponentManager never synchronizes on the activity instance
     * itself.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Set on the first inject call, so later calls from the listener or a subclass do nothing.
     */
    private boolean injected = false;

    /**
     * Returns the same lazily built manager as getComponentManager, typed as
     * GeneratedComponentManager.
     */
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * The unlocked read skips locking once a manager exists. The second read inside the lock
     * ensures that two racing threads create only one manager.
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

    public Hilt_ReviewTermsActivity() {
        super();
        // The listener is registered during construction, so it is in place before androidx
        // dispatches the first context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        // A holder is kept only when the application is a GeneratedComponentManager. Otherwise the field
        // stays null and onDestroy skips release.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // An invalid holder gets the default ViewModel creation extras, which
                // SavedStateHandle-backed ViewModels need.
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * getComponentManager calls this at most once per activity. A subclass may override it to
     * supply another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting. The cast to ReviewTermsActivity holds only when
            // this object is a ReviewTermsActivity.
            injected = true;
            ((ReviewTermsActivity_GeneratedInjector) generatedComponent()).injectReviewTermsActivity((ReviewTermsActivity) UnsafeCasts.unsafeCast(
                    this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context callback and injection have
        // already run.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when initSavedStateHandleHolder found no GeneratedComponentManager
        // application.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
