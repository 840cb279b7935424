/*
 * Creates a ViewEditHistoryViewModel from a state passed in by the caller plus a Session drawn
 * from the stored provider. It implements no Factory interface, since its get takes the state as
 * an argument; ViewEditHistoryViewModel_Factory_Impl adapts it.
 */
package io.valleria.app.features.home.room.detail.timeline.edithistory;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class ViewEditHistoryViewModel_Factory {
    private final Provider sessionProvider;

    public ViewEditHistoryViewModel_Factory(Provider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public ViewEditHistoryViewModel get(ViewEditHistoryViewState viewEditHistoryViewState) {
        // The session is fetched again on each call and the state is passed on unchanged, so each
        // call yields a new view model.
        return ViewEditHistoryViewModel_Factory.newInstance(viewEditHistoryViewState, (Session) this.sessionProvider.get());
    }

    public static ViewEditHistoryViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
        return new ViewEditHistoryViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
    }

    public static ViewEditHistoryViewModel_Factory create(Provider sessionProvider) {
        return new ViewEditHistoryViewModel_Factory(sessionProvider);
    }

    public static ViewEditHistoryViewModel newInstance(ViewEditHistoryViewState viewEditHistoryViewState, Session session) {
        return new ViewEditHistoryViewModel(viewEditHistoryViewState, session);
    }
}
