package io.valleria.app.features.spaces.share;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * The initial state comes from the caller, while the session comes from the provider.
 */
public final class ShareSpaceViewModel_Factory {
    private final Provider2<Session> sessionProvider;

    public ShareSpaceViewModel_Factory(Provider2<Session> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public ShareSpaceViewModel get(ShareSpaceViewState initialState) {
        // Each view model triggers a fresh session lookup.
        return newInstance(initialState, sessionProvider.get());
    }

    public static ShareSpaceViewModel_Factory create(Provider<Session> sessionProvider) {
        return new ShareSpaceViewModel_Factory(ProviderAdapter.adapt(sessionProvider));
    }

    public static ShareSpaceViewModel_Factory create(Provider2<Session> sessionProvider) {
        return new ShareSpaceViewModel_Factory(sessionProvider);
    }

    public static ShareSpaceViewModel newInstance(ShareSpaceViewState initialState,
            Session session) {
        return new ShareSpaceViewModel(initialState, session);
    }
}
