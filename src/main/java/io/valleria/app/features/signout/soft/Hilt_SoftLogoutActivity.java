/*
 * Extends the login activity with one-time Hilt injection. A listener added in the constructor
 * calls inject() once a context is available, and the injected flag stops repeat calls. inject()
 * reaches the component by casting this activity to GeneratedComponentManagerHolder, because this
 * class keeps no component manager of its own.
 */
package io.valleria.app.features.signout.soft;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.app.features.login.LoginActivity;

public abstract class Hilt_SoftLogoutActivity extends LoginActivity {
    /**
     * Guard for this class's inject() override only.
     */
    private boolean injected = false;

    public Hilt_SoftLogoutActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SoftLogoutActivity.this.inject();
            }
        });
    }

    /**
     * Because this overrides inject(), calls made through LoginActivity land here. The holder cast
     * throws ClassCastException if no supertype implements GeneratedComponentManagerHolder.
     */
    @Override
    public void inject() {
        if (!injected) {
            // Set first, so a repeated or reentrant call skips the injector.
            injected = true;
            ((SoftLogoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSoftLogoutActivity((SoftLogoutActivity) (UnsafeCasts.unsafeCast(this)));
        }
    }
}
