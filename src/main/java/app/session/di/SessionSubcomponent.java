package app.session.di;

import app.login.LoginComponent;

import org.gallarel.android.sdk.internal.di.BooleanConverter;

/**
 * Session scope built over an AppComponent and a LoginComponent.
 */
public interface SessionSubcomponent extends BooleanConverter {

    interface Factory {
        SessionSubcomponent create(AppComponent appComponent, LoginComponent loginComponent);
    }
}
