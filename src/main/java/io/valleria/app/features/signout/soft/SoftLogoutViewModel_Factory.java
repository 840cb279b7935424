package io.valleria.app.features.signout.soft;

import factory.Provider2;
import factory.ProviderAdapter;

import di.ActiveSessionHolder;

import io.valleria.auth.api.session.Session;
import auth.AuthenticationService;

import javax.inject.Provider;

/**
 * This class does not implement Factory. get() needs a SoftLogoutViewState from the caller, while
 * the session, holder and authentication service come from providers.
 */
public final class SoftLogoutViewModel_Factory {
    private final Provider2<Session> sessionProvider;

    private final Provider2<ActiveSessionHolder> activeSessionHolderProvider;

    private final Provider2<AuthenticationService> authenticationServiceProvider;

    public SoftLogoutViewModel_Factory(Provider2<Session> sessionProvider,
            Provider2<ActiveSessionHolder> activeSessionHolderProvider,
            Provider2<AuthenticationService> authenticationServiceProvider) {
        this.sessionProvider = sessionProvider;
        this.activeSessionHolderProvider = activeSessionHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    public SoftLogoutViewModel get(SoftLogoutViewState state) {
        // Each call asks all three providers again and builds a new view model. The state passed
        // in is used as the initial state.
        return newInstance(state, sessionProvider.get(), activeSessionHolderProvider.get(), authenticationServiceProvider.get());
    }

    public static SoftLogoutViewModel_Factory create(Provider<Session> sessionProvider,
            Provider<ActiveSessionHolder> activeSessionHolderProvider,
            Provider<AuthenticationService> authenticationServiceProvider) {
        return new SoftLogoutViewModel_Factory(ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(activeSessionHolderProvider), ProviderAdapter.adapt(authenticationServiceProvider));
    }

    public static SoftLogoutViewModel_Factory create(Provider2<Session> sessionProvider,
            Provider2<ActiveSessionHolder> activeSessionHolderProvider,
            Provider2<AuthenticationService> authenticationServiceProvider) {
        return new SoftLogoutViewModel_Factory(sessionProvider, activeSessionHolderProvider, authenticationServiceProvider);
    }

    /**
     * Argument order matches the SoftLogoutViewModel constructor, with the initial state first.
     */
    public static SoftLogoutViewModel newInstance(SoftLogoutViewState initialState, Session session,
            ActiveSessionHolder activeSessionHolder,
            AuthenticationService authenticationService) {
        return new SoftLogoutViewModel(initialState, session, activeSessionHolder, authenticationService);
    }
}
