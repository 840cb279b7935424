/*
 * Creates MeViewModel objects with assisted injection: the caller supplies the initial view state,
 * while the session and the string provider come from the graph.
 */
package io.valleria.app.features.home.me;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeViewModel_Factory {
    private final Provider<Session> sessionProvider;

    private final Provider<StringProvider> stringProvider;

    public MeViewModel_Factory(Provider<Session> sessionProvider,
            Provider<StringProvider> stringProvider) {
        this.sessionProvider = sessionProvider;
        this.stringProvider = stringProvider;
    }

    public MeViewModel get(MeViewState initialState) {
        // The caller's initialState goes first, followed by fresh values from both providers; each
        // call constructs a new view model.
        return newInstance(initialState, sessionProvider.get(), stringProvider.get());
    }

    public static MeViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
            javax.inject.Provider<StringProvider> stringProvider) {
        return new MeViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider));
    }

    public static MeViewModel_Factory create(Provider<Session> sessionProvider,
            Provider<StringProvider> stringProvider) {
        return new MeViewModel_Factory(sessionProvider, stringProvider);
    }

    public static MeViewModel newInstance(MeViewState initialState, Session session,
            StringProvider stringProvider) {
        return new MeViewModel(initialState, session, stringProvider);
    }
}
