/*
 * Connects RoomPollDetailActivity to Hilt. The constructor registers a listener that injects the
 * activity's fields when its context becomes available. onCreate then fetches the
 * SavedStateHandleHolder from the ActivityComponentManager, and onDestroy clears it. The manager
 * is built lazily and at most once, behind a lock. getDefaultViewModelProviderFactory routes
 * ViewModel creation through DefaultViewModelFactories.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import io.valleria.core.platform.VectorBaseActivity2;

public abstract class Hilt_RoomPollDetailActivity<VB extends ViewBinding> extends VectorBaseActivity2 implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a complete manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so repeated context-available callbacks inject only once.
     */
    private boolean injected = false;

    /**
     * Stays null when the application is not a GeneratedComponentManager. Otherwise it is set in
     * onCreate and cleared in onDestroy.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check avoids locking after creation, and the inner check stops two racing
        // threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_RoomPollDetailActivity() {
        super();
        // The listener has to be registered in the constructor, before the activity's context
        // becomes available, or it would miss the callback.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is only fetched when the application itself hosts a component. Otherwise the
        // field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
              savedStateHandleHolder = (getComponentManager()).getSavedStateHandleHolder();
              // An invalid holder is given this activity's default ViewModel creation extras
              // before use.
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
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the component call, so a re-entrant inject returns at once. The cast
            // requires the object to be a RoomPollDetailActivity.
            injected = true;
            ((RoomPollDetailActivity_GeneratedInjector) generatedComponent()).injectRoomPollDetailActivity(UnsafeCasts.<RoomPollDetailActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, where the context-available listener has had its chance to
        // inject.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder skipped the holder, so clear is only called on a
        // holder that was obtained.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
