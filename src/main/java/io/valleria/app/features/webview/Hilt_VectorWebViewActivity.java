/*
 * Hooks VectorWebViewActivity into Hilt and passes the VB binding type through to
 * VectorBaseActivity2. A lazily built ActivityComponentManager yields the component, and when a
 * context becomes available the listener calls inject(), which injects the activity once. onCreate
 * fetches a SavedStateHandleHolder that onDestroy clears, and ViewModel creation goes through
 * Hilt's activity factory.
 */
package io.valleria.app.features.webview;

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

public abstract class Hilt_VectorWebViewActivity<VB extends ViewBinding> extends VectorBaseActivity2<VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // The check runs twice, once without the lock and once with it, so a thread that waited on
        // the lock reuses the manager the winning thread created. The volatile field makes that
        // manager visible across threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    public Hilt_VectorWebViewActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // inject() is deferred until the activity has a context. Nothing is injected during
        // construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override public void onContextAvailable(Context context) {
                        Hilt_VectorWebViewActivity.this.inject();
                    }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager, the holder stays null and onDestroy
        // skips release.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // Only a holder that reports itself invalid receives the activity's default ViewModel
        // creation extras.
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
        // ViewModels are created through DefaultViewModelFactories, with the superclass factory handed
        // in as its delegate.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is raised before injecting, so repeated calls do nothing. The component has
            // to implement VectorWebViewActivity_GeneratedInjector, or the cast throws
            // ClassCastException.
            injected = true;
            ((VectorWebViewActivity_GeneratedInjector)generatedComponent()).injectVectorWebViewActivity(
                    UnsafeCasts.<VectorWebViewActivity>unsafeCast(this));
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
        // If onCreate never fetched a holder, the field is null and no release happens.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
