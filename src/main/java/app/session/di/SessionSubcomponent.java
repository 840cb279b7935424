/*
 * Session-scoped dependency set, built by its Factory from the app graph and one login's
 * SessionParams.
 */
package app.session.di;

import io.valleria.auth.api.session.SessionDependencies;

import org.gallarel.android.sdk.api.auth.data.SessionParams;


public interface SessionSubcomponent extends SessionDependencies {

    interface Factory {
        SessionSubcomponent create(AppComponent appComponent, SessionParams loginComponent);
    }
}
