/*
 * Builds SoftLogoutViewModel instances by combining an initial SoftLogoutViewState from the caller
 * with a session, an active-session holder and an authentication service taken from stored
 * providers. Because get() needs that state argument, this class implements no provider interface
 * of its own. SoftLogoutViewModel_Factory_Impl adapts it to SoftLogoutViewModel.Factory. Both
 * create() overloads produce the same factory, and the javax.inject one adapts its providers
 * first.
 */
package io.valleria.app.features.signout.soft;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.auth.api.session.Session;
import org.gallarel.android.sdk.api.auth.AuthenticationService;

public final class SoftLogoutViewModel_Factory {
    /**
     * Read on every get(state) call, along with the other two providers.
     */
    private final Provider<Session> sessionProvider;

    private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

    private final Provider<AuthenticationService> authenticationServiceProvider;

    public SoftLogoutViewModel_Factory(Provider<Session> sessionProvider,
            Provider<ActiveSessionHolder> activeSessionHolderProvider,
            Provider<AuthenticationService> authenticationServiceProvider) {
        this.sessionProvider = sessionProvider;
        this.activeSessionHolderProvider = activeSessionHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    public SoftLogoutViewModel get(SoftLogoutViewState state) {
        // Each call reads all three providers and builds a new view model. The state is passed
        // through unchanged, and this method does not check it for null.
        return newInstance(state, sessionProvider.get(), activeSessionHolderProvider.get(), authenticationServiceProvider.get());
    }

    public static SoftLogoutViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
            javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
            javax.inject.Provider<AuthenticationService> authenticationServiceProvider) {
        // asDaggerProvider adapts each javax provider, keeping the order session, holder, service.
        return new SoftLogoutViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(authenticationServiceProvider));
    }

    public static SoftLogoutViewModel_Factory create(Provider<Session> sessionProvider,
            Provider<ActiveSessionHolder> activeSessionHolderProvider,
            Provider<AuthenticationService> authenticationServiceProvider) {
        return new SoftLogoutViewModel_Factory(sessionProvider, activeSessionHolderProvider, authenticationServiceProvider);
    }

    /**
     * Static, so a view model can be built from ready values with no providers involved; the
     * initial state always comes first.
     */
    public static SoftLogoutViewModel newInstance(SoftLogoutViewState initialState, Session session,
            ActiveSessionHolder activeSessionHolder,
            AuthenticationService authenticationService) {
        return new SoftLogoutViewModel(initialState, session, activeSessionHolder, authenticationService);
    }
}
