/*
 * Hooks WidgetActivity into Hilt, with VB passed on to VectorBaseActivity2. The component comes
 * from a lazily created ActivityComponentManager. A context-available listener triggers inject(),
 * which injects the activity once. onCreate obtains a SavedStateHandleHolder for onDestroy to
 * clear, and ViewModels are built through Hilt's activity factory.
 */
package io.valleria.app.features.widgets;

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

public abstract class Hilt_WidgetActivity<VB extends ViewBinding> extends VectorBaseActivity2<VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // First an unlocked read, then a second read under the lock. A thread that queued on the
        // lock sees the manager just created and does not build another. The volatile field
        // publishes the manager to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    public Hilt_WidgetActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // inject() is delayed until a context exists. The constructor only registers this
        // listener.
        addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override public void onContextAvailable(Context context) {
                        Hilt_WidgetActivity.this.inject();
                    }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without a GeneratedComponentManager application, no holder is obtained. It stays null and
        // onDestroy skips release.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // When the holder reports itself invalid, it is given the activity's default ViewModel
        // creation extras; otherwise it is left as it is.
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
        // Wraps the superclass factory so ViewModels are built through DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Raising the flag first makes every call after the first a no-op. The component must
        // implement WidgetActivity_GeneratedInjector, or the cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((WidgetActivity_GeneratedInjector)generatedComponent()).injectWidgetActivity(
                    UnsafeCasts.<WidgetActivity>unsafeCast(this));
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
        // The field is null when onCreate never obtained a holder, so clearing is skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
