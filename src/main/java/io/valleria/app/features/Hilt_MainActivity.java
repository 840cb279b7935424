/*
 * Base activity that links MainActivity to its Hilt activity component. The constructor registers
 * a context-available listener whose callback runs inject(). inject() asks generatedComponent()
 * for the component, casts it to MainActivity_GeneratedInjector and fills the activity's members
 * once. A single ActivityComponentManager, created lazily under a lock, backs the component lookup
 * and the saved-state holder. The holder is set up after super.onCreate, is cleared in onDestroy,
 * and the default ViewModel factory is wrapped through DefaultViewModelFactories.
 */
package io.valleria.app.features;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.core.platform.VectorBaseActivity;

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {

            /**
             * Created lazily by activityComponentManager(); it is volatile so a thread that skips
             * the lock still sees a fully built manager.
             */
            private volatile ActivityComponentManager componentManager;

            private final Object componentManagerLock = new Object();

            /**
             * Guards inject() so that repeated context-available callbacks inject members only
             * once per activity.
             */
            private boolean injected = false;

            @Override
            public final ActivityComponentManager componentManager() {
                        return activityComponentManager();
                    }

            public final ActivityComponentManager activityComponentManager() {
                        // Double-checked locking: the unlocked check avoids synchronizing once the
                        // manager exists, and the locked recheck stops two threads from each
                        // building one.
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
             * Public and non-final, so a subclass can supply its own manager; the locking above
             * calls it at most once per activity.
             */
            public ActivityComponentManager createComponentManager() {
                        return new ActivityComponentManager(this);
                    }

            private SavedStateHandleHolder savedStateHandleHolder;

            private void initSavedStateHandleHolder() {
                        // The holder is fetched only when the application implements
                        // GeneratedComponentManager; otherwise the field stays null, which
                        // onDestroy allows for.
                        if (getApplication() instanceof GeneratedComponentManager) {
                            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
                            // When the holder reports itself invalid, it is given this activity's
                            // default ViewModel creation extras.
                            if (savedStateHandleHolder.isInvalid()) {
                                        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                                    }
                                }
                    }

            public Hilt_MainActivity() {
                        super();
                        _initHiltInternal();
                    }

            private void _initHiltInternal() {
                        // Injection waits for a context to become available instead of running in
                        // the constructor, where the component could not yet be reached.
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

            @Override
            public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        // Runs after super.onCreate, so the context-available listener has already
                        // fired and the component manager can be used.
                        initSavedStateHandleHolder();
                    }

            @Override
            public void onDestroy() {
                        super.onDestroy();
                        if (savedStateHandleHolder != null) {
                                    savedStateHandleHolder.clear();
                                }
                    }

            @Override
            public final Object generatedComponent() {
                        return this.componentManager().generatedComponent();
                    }

            public void inject() {
                        if (!injected) {
                                    injected = true;
                                    // Throws ClassCastException if the component does not
                                    // implement MainActivity_GeneratedInjector.
                                    MainActivity_GeneratedInjector injector = ((MainActivity_GeneratedInjector) this.generatedComponent());
                            MainActivity mainActivity = UnsafeCasts.unsafeCast(this);
                            injector.injectMainActivity(mainActivity);
                        }
                    }
        }
