package io.valleria.app.features.spaces.manage.agents;

import di.Provider2;
import di.ProviderAdapter;

import errors.ErrorFormatter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Builds SpaceAiAgentsViewModel from an initial state supplied by the caller plus the injected
 * session, error formatter and string provider.
 */
public final class SpaceAiAgentsViewModel_Factory {
    private final Provider2<ErrorFormatter> errorFormatterProvider;
    private final Provider2<Session> sessionProvider;
    private final Provider2<StringProvider> stringProvider;

    public SpaceAiAgentsViewModel_Factory(Provider2<Session> sessionProvider, Provider2<ErrorFormatter> errorFormatterProvider, Provider2<StringProvider> stringProvider) {
        this.sessionProvider = sessionProvider;
        this.errorFormatterProvider = errorFormatterProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Each call reads every provider once. Whether instances are shared between view models
     * depends on how those providers are scoped.
     */
    public SpaceAiAgentsViewModel get(SpaceAiAgentsViewState initialState) {
        return newInstance(initialState, this.sessionProvider.get(), this.errorFormatterProvider.get(), this.stringProvider.get());
    }

    public static SpaceAiAgentsViewModel_Factory create(Provider2<Session> sessionProvider, Provider2<ErrorFormatter> errorFormatterProvider, Provider2<StringProvider> stringProvider) {
        return new SpaceAiAgentsViewModel_Factory(sessionProvider, errorFormatterProvider, stringProvider);
    }

    /**
     * Overload for javax.inject providers. They are adapted to Provider2, so both overloads build
     * the same factory.
     */
    public static SpaceAiAgentsViewModel_Factory create(Provider<Session> sessionProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider) {
        return new SpaceAiAgentsViewModel_Factory(ProviderAdapter.from(sessionProvider), ProviderAdapter.from(errorFormatterProvider), ProviderAdapter.from(stringProvider));
    }

    /**
     * Builds the view model directly from the given values, without going through any provider.
     */
    public static SpaceAiAgentsViewModel newInstance(SpaceAiAgentsViewState initialState, Session session, ErrorFormatter errorFormatter, StringProvider stringProvider) {
        return new SpaceAiAgentsViewModel(initialState, session, errorFormatter, stringProvider);
    }
}
