package io.valleria.app.features.home.room.detail.timeline.edithistory;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Not a plain provider. The caller supplies the view state on each call, and only the Session
 * comes from a provider.
 */
public final class ViewEditHistoryViewModel_Factory {
    private final f_2 sessionProvider;

    public ViewEditHistoryViewModel_Factory(f_2 sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public ViewEditHistoryViewModel get(ViewEditHistoryViewState viewEditHistoryViewState) {
        // The Session is fetched from the provider on every call, not captured once.
        return ViewEditHistoryViewModel_Factory.newInstance(viewEditHistoryViewState, (Session) this.sessionProvider.get());
    }

    public static ViewEditHistoryViewModel_Factory create(Provider<Session> sessionProvider) {
        return new ViewEditHistoryViewModel_Factory(g_2.a(sessionProvider));
    }

    public static ViewEditHistoryViewModel_Factory create(f_2 sessionProvider) {
        return new ViewEditHistoryViewModel_Factory(sessionProvider);
    }

    public static ViewEditHistoryViewModel newInstance(ViewEditHistoryViewState viewEditHistoryViewState, Session session) {
        return new ViewEditHistoryViewModel(viewEditHistoryViewState, session);
    }
}
