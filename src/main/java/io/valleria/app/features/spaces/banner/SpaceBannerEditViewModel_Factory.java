/*
 * Builds SpaceBannerEditViewModel from a caller-supplied state plus a Session from a provider.
 * Because the state arrives at call time, get takes it as a parameter instead of implementing a
 * no-argument Factory.
 */
package io.valleria.app.features.spaces.banner;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class SpaceBannerEditViewModel_Factory {
    private final Provider<Session> sessionProvider;

    public SpaceBannerEditViewModel_Factory(Provider<Session> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public SpaceBannerEditViewModel get(SpaceBannerEditState state) {
        // The Session is requested on every call, not once at construction.
        return newInstance(state, sessionProvider.get());
    }

    public static SpaceBannerEditViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
        return new SpaceBannerEditViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
    }

    public static SpaceBannerEditViewModel_Factory create(Provider<Session> sessionProvider) {
        return new SpaceBannerEditViewModel_Factory(sessionProvider);
    }

    /**
     * Builds a view model from ready values without touching any provider.
     */
    public static SpaceBannerEditViewModel newInstance(SpaceBannerEditState state, Session session) {
        return new SpaceBannerEditViewModel(state, session);
    }
}
