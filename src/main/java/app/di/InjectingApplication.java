/*
 * Application base that builds the app-wide component on demand through
 * ApplicationComponentManager and injects MainApplication before BaseApplication's own onCreate
 * runs.
 */
package app.di;

import app.di.internal.ComponentUnwrapper;

import dagger.hilt.internal.UnsafeCasts;

import io.valleria.core.base.BaseApplication;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import io.valleria.MainApplication;

public abstract class InjectingApplication extends BaseApplication implements GeneratedComponentManagerHolder, component.GeneratedComponent {

    /**
     * Set before injection starts, so any later or re-entrant call to injectIfNeeded does nothing.
     */
    public boolean injected = false;

    /**
     * The supplier builds the component from ActivityInjectors with an ApplicationContextModule
     * wrapping this application; the manager invokes it when generatedComponent is first
     * requested.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return ActivityInjectors.newBuilder()
                    .appContextModule(new ApplicationContextModule(InjectingApplication.this))
                    .build();
        }
    });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ComponentUnwrapper.unwrap(this, ApplicationInjector.class).injectApplication((MainApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injecting first means fields are already filled when BaseApplication.onCreate runs.
        injectIfNeeded();
        super.onCreate();
    }
}
