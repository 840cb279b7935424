/*
 * Builds ShareSpaceViewModel from an initial state passed by the caller, plus a Session taken from
 * the provider on each get call.
 */
package io.valleria.app.features.spaces.share;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

/**
 * This is not a dagger Factory, because get needs the initial state as an argument;
 * ShareSpaceViewModel_Factory_Impl exposes it through ShareSpaceViewModel.Factory.
 */
public final class ShareSpaceViewModel_Factory {
    private final Provider<Session> sessionProvider;

    public ShareSpaceViewModel_Factory(Provider<Session> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public ShareSpaceViewModel get(ShareSpaceViewState initialState) {
        // Each call returns a new view model, and the session is fetched anew each time.
        return newInstance(initialState, sessionProvider.get());
    }

    public static ShareSpaceViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
        return new ShareSpaceViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
    }

    public static ShareSpaceViewModel_Factory create(Provider<Session> sessionProvider) {
        return new ShareSpaceViewModel_Factory(sessionProvider);
    }

    public static ShareSpaceViewModel newInstance(ShareSpaceViewState initialState,
            Session session) {
        return new ShareSpaceViewModel(initialState, session);
    }
}
