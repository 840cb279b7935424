package io.valleria.app.features.settings_v2;

import Ci.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.m0_2;

import io.valleria.core.platform.VectorBaseActivity2;

/**
 * Base for RootSettingsActivity. It owns the component manager and injects the activity's members
 * once a context is available.
 */
public abstract class Hilt_RootSettingsActivity<VB extends s4.a_2> extends VectorBaseActivity2 implements Ei.c_2 {

    private volatile Ci.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Ei.b_2 componentManager() {
        return componentManagerInternal();
    }

    public final Ci.a_2 componentManagerInternal() {
        // Double-checked lazy creation. The volatile field and the lock ensure only one manager is
        // created, even when several threads reach this point together.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Ci.a_2 createComponentManager() {
        return new Ci.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public Hilt_RootSettingsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback. It does not run in the constructor.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public m0_2.c_2 getDefaultViewModelProviderFactory() {
        return Bi.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // This flag makes injection run at most once per instance, however often inject() is
        // called.
        if (!injected) {
            injected = true;
            ((RootSettingsActivity_GeneratedInjector) generatedComponent()).injectRootSettingsActivity((RootSettingsActivity) Ei.e_2.a(this));
        }
    }

    private h_2 savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    private void initSavedStateHandleHolder() {
        // If the application is not an Ei.b_2, the holder stays null. onDestroy checks for that
        // null.
        if (!(getApplication() instanceof Ei.b_2)) {
            return;
        }
        savedStateHandleHolder = componentManagerInternal().b();

        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }
}
