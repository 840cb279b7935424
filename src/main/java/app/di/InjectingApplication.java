package app.di;

import Ei.e_2;

import base.BaseApplication;

import component.GeneratedComponentHolder;

import managers.ComponentProvider;
import managers.LazyComponentHolder;

import modules.AppContextModule;

import io.valleria.MainApplication;

public abstract class InjectingApplication extends BaseApplication implements GeneratedComponentHolder {

    public boolean injected = false;

    /**
     * The component is created lazily on first request, with this application as its context
     * module.
     */
    public final LazyComponentHolder componentManager = new LazyComponentHolder(new ComponentProvider() {
        @Override
        public Object get() {
            return ActivityInjectors.newBuilder()
                    .appContextModule(new AppContextModule(InjectingApplication.this))
                    .build();
        }
    });

    public final LazyComponentHolder getComponentManager() {
        return componentManager;
    }

    /**
     * The flag is set before injecting, so a re-entrant call during injection returns at once and
     * injection happens once per instance.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((MainApplication) e_2.a(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are already set when
        // BaseApplication.onCreate runs.
        injectIfNeeded();
        super.onCreate();
    }
}
