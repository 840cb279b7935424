package io.valleria.app.features.roomprofile.members;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * The view state arrives at creation time through get. The comparator and session come from
 * providers.
 */
public final class RoomMemberListViewModel_Factory {
    private final f_2 sessionProvider;
    private final f_2 roomMemberSummaryComparatorProvider;

    /**
     * The comparator comes first, then the session, matching both create overloads and
     * newInstance.
     */
    public RoomMemberListViewModel_Factory(f_2 roomMemberSummaryComparatorProvider2, f_2 sessionProvider2) {
        this.roomMemberSummaryComparatorProvider = roomMemberSummaryComparatorProvider2;
        this.sessionProvider = sessionProvider2;
    }

    public RoomMemberListViewModel get(RoomMemberListViewState roomMemberListViewState) {
        // The providers are asked again on each call, so one factory can create many view models.
        return newInstance(roomMemberListViewState, (RoomMemberSummaryComparator) this.roomMemberSummaryComparatorProvider.get(), (Session) this.sessionProvider.get());
    }

    public static RoomMemberListViewModel_Factory create(Provider roomMemberSummaryComparatorProvider2, Provider sessionProvider2) {
        return new RoomMemberListViewModel_Factory(g_2.a(roomMemberSummaryComparatorProvider2), g_2.a(sessionProvider2));
    }

    public static RoomMemberListViewModel_Factory create(f_2 roomMemberSummaryComparatorProvider2, f_2 sessionProvider2) {
        return new RoomMemberListViewModel_Factory(roomMemberSummaryComparatorProvider2, sessionProvider2);
    }

    public static RoomMemberListViewModel newInstance(RoomMemberListViewState roomMemberListViewState, RoomMemberSummaryComparator roomMemberSummaryComparator, Session session) {
        return new RoomMemberListViewModel(roomMemberListViewState, roomMemberSummaryComparator, session);
    }
}
