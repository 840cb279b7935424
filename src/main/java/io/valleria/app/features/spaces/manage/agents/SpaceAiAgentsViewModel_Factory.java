/*
 * Creates SpaceAiAgentsViewModel instances by combining a caller-supplied initial state with a
 * session, an error formatter and a string provider taken from injected providers. The static
 * create overloads build the factory, get is called once for each view model, and newInstance is
 * the direct constructor call that get uses.
 */
package io.valleria.app.features.spaces.manage.agents;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class SpaceAiAgentsViewModel_Factory {
    /**
     * Providers are held rather than their values, so each view model is built from whatever the
     * providers return at that moment.
     */
    private final Provider<ErrorFormatter> errorFormatterProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<StringProvider> stringProvider;

    public SpaceAiAgentsViewModel_Factory(Provider<Session> sessionProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider) {
        this.sessionProvider = sessionProvider;
        this.errorFormatterProvider = errorFormatterProvider;
        this.stringProvider = stringProvider;
    }

    public SpaceAiAgentsViewModel get(SpaceAiAgentsViewState initialState) {
        // Every call asks each provider again, so whether instances are shared depends on how
        // those providers are scoped. Only initialState comes from the caller.
        return newInstance(initialState, this.sessionProvider.get(), this.errorFormatterProvider.get(), this.stringProvider.get());
    }

    public static SpaceAiAgentsViewModel_Factory create(Provider<Session> sessionProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider) {
        return new SpaceAiAgentsViewModel_Factory(sessionProvider, errorFormatterProvider, stringProvider);
    }

    /**
     * Overload for javax.inject providers. They are adapted to dagger Provider, so both overloads build
     * the same factory.
     */
    public static SpaceAiAgentsViewModel_Factory create(javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<ErrorFormatter> errorFormatterProvider, javax.inject.Provider<StringProvider> stringProvider) {
        return new SpaceAiAgentsViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(stringProvider));
    }

    public static SpaceAiAgentsViewModel newInstance(SpaceAiAgentsViewState initialState, Session session, ErrorFormatter errorFormatter, StringProvider stringProvider) {
        // This path bypasses the providers entirely; the caller supplies all four arguments
        // itself.
        return new SpaceAiAgentsViewModel(initialState, session, errorFormatter, stringProvider);
    }
}
