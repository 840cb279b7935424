/*
 * Abstract base for ThreadsActivity that connects it to Hilt. It lazily creates a single
 * ActivityComponentManager, injects the activity's members once when its context becomes
 * available, and sets up and clears a SavedStateHandleHolder around onCreate and onDestroy.
 * Injection is started by a context-available listener registered in the constructor, not by an
 * explicit call. The default ViewModel factory is also wrapped so ViewModels can be created
 * through the activity component.
 */
package io.valleria.app.features.home.room.threads;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.core.platform.VectorBaseActivity;

public abstract class Hilt_ThreadsActivity<VB extends ViewBinding> extends VectorBaseActivity implements GeneratedComponentManagerHolder  {
                                /**
                                 * The field is volatile so the unlocked null check in
                                 * getActivityComponentManager sees a fully published manager
                                 * created on another thread.
                                 */
                                private volatile ActivityComponentManager componentManager;

                                /**
                                 * Private lock used only for the double-checked creation of
                                 * componentManager.
                                 */
                                private final Object componentManagerLock=new Object();

                                /**
                                 * Stays null unless the application is a GeneratedComponentManager
                                 * (see initSavedStateHandleHolder), which is why onDestroy checks
                                 * for null.
                                 */
                                private SavedStateHandleHolder savedStateHandleHolder;

                                public Hilt_ThreadsActivity() {
                                  _initHiltInternal();
                                }

                                public GeneratedComponentManager componentManager() {
                                  return getActivityComponentManager();
                                }

                                public final ActivityComponentManager getActivityComponentManager() {
                                  // Double-checked locking: the outer check skips the lock once
                                  // the manager exists, and the inner check stops two threads that
                                  // both saw null from creating two managers.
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
                                 * Public and non-final, so a subclass can return a different
                                 * manager; getActivityComponentManager calls it at most once,
                                 * under the lock.
                                 */
                                public ActivityComponentManager createComponentManager() {
                                  return new ActivityComponentManager(this);
                                }

                                @Override public final Object generatedComponent() {
                                  return getActivityComponentManager().generatedComponent();
                                }

                                private void _initHiltInternal() {
                                        // Registered in the constructor so the listener is in
                                        // place before any lifecycle callback can report that the
                                        // context is available.
                                        this.addOnContextAvailableListener(
                                        new OnContextAvailableListener() {
                                            @Override
                                            public void onContextAvailable(Context context) {
                                              inject();
                                            }
                                });
                                }

                                /**
                                 * Guards inject so that a second context-available callback, or a
                                 * direct call, does not inject again.
                                 */
                                private boolean injected = false;

                                public void inject()
                                {
                                // The cast assumes this object is a ThreadsActivity;
                                // generatedComponent creates the component manager through
                                // getActivityComponentManager if it does not exist yet.
                                if (!injected) {
                                  // Members are injected only once.
                                  injected = true;
                                  ((ThreadsActivity_GeneratedInjector) generatedComponent()).injectThreadsActivity((ThreadsActivity) UnsafeCasts.unsafeCast(this));
                                }
                                }

                                @Override
                                public void onCreate(Bundle savedInstanceState) {
                                  super.onCreate(savedInstanceState);
                                  // Runs only after super.onCreate has returned.
                                  initSavedStateHandleHolder();
                                }
                                private void initSavedStateHandleHolder() {
                                  if (getApplication() instanceof GeneratedComponentManager) {
                                    // The holder comes from the activity component manager, which
                                    // getActivityComponentManager creates here if injection has
                                    // not already done so.
                                    savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
                                    // An invalid holder receives the default ViewModel creation
                                    // extras, so ViewModels created later can read their saved
                                    // state.
                                    if (savedStateHandleHolder.isInvalid()) {
                                      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                                    }
                                  }
                                }

                                @Override
                                public void onDestroy() {
                                  super.onDestroy();
                                  // The null check covers applications that are not a
                                  // GeneratedComponentManager, where the holder was never assigned.
                                  if (savedStateHandleHolder != null) {
                                    savedStateHandleHolder.clear();
                                  }
                                }

                                @Override
                                public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
                                  // Wraps the parent's default factory, so Hilt-aware ViewModels
                                  // are built through the activity component and all others fall
                                  // back to the parent factory.
                                  return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
                                }
                              }
