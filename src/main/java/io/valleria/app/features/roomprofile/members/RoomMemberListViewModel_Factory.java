/*
 * Creates RoomMemberListViewModel instances from an initial view state supplied by the caller,
 * plus an injected member summary comparator and session. It has no dagger Factory interface
 * because get needs the state. RoomMemberListViewModel_Factory_Impl exposes it as the view model's
 * Factory.
 */
package io.valleria.app.features.roomprofile.members;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class RoomMemberListViewModel_Factory {
    private final Provider sessionProvider;
    private final Provider roomMemberSummaryComparatorProvider;

    public RoomMemberListViewModel_Factory(Provider roomMemberSummaryComparatorProvider2, Provider sessionProvider2) {
        this.roomMemberSummaryComparatorProvider = roomMemberSummaryComparatorProvider2;
        this.sessionProvider = sessionProvider2;
    }

    public RoomMemberListViewModel get(RoomMemberListViewState roomMemberListViewState) {
        // The comparator and session are fetched from their providers on every call and the state
        // is passed straight through; the constructor order is state, comparator, session.
        return newInstance(roomMemberListViewState, (RoomMemberSummaryComparator) this.roomMemberSummaryComparatorProvider.get(), (Session) this.sessionProvider.get());
    }

    public static RoomMemberListViewModel_Factory create(javax.inject.Provider roomMemberSummaryComparatorProvider2, javax.inject.Provider sessionProvider2) {
        // Wraps javax.inject Providers as dagger ones before storing them.
        return new RoomMemberListViewModel_Factory(Providers.asDaggerProvider(roomMemberSummaryComparatorProvider2), Providers.asDaggerProvider(sessionProvider2));
    }

    public static RoomMemberListViewModel_Factory create(Provider roomMemberSummaryComparatorProvider2, Provider sessionProvider2) {
        return new RoomMemberListViewModel_Factory(roomMemberSummaryComparatorProvider2, sessionProvider2);
    }

    public static RoomMemberListViewModel newInstance(RoomMemberListViewState roomMemberListViewState, RoomMemberSummaryComparator roomMemberSummaryComparator, Session session) {
        return new RoomMemberListViewModel(roomMemberListViewState, roomMemberSummaryComparator, session);
    }
}
