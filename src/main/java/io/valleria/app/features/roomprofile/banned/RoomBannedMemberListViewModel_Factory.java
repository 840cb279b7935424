package io.valleria.app.features.roomprofile.banned;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.spaces.moderation.SpaceMembershipModerationHelper;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Not a provider itself. The view state is only known when the view model is created, so get takes
 * it as an argument and fills the other three from providers.
 */
public final class RoomBannedMemberListViewModel_Factory {
    private final f_2 spaceMembershipModerationHelperProvider;
    private final f_2 sessionProvider;
    private final f_2 stringProvider;

    /**
     * The order is string provider, session, moderation helper. Both create overloads pass their
     * arguments in this same order.
     */
    public RoomBannedMemberListViewModel_Factory(f_2 stringProvider2, f_2 sessionProvider2, f_2 spaceMembershipModerationHelperProvider2) {
        this.stringProvider = stringProvider2;
        this.sessionProvider = sessionProvider2;
        this.spaceMembershipModerationHelperProvider = spaceMembershipModerationHelperProvider2;
    }

    public RoomBannedMemberListViewModel get(RoomBannedMemberListViewState roomBannedMemberListViewState) {
        // The providers are asked again on each call, so one factory can create many view models.
        return newInstance(roomBannedMemberListViewState, (StringProvider) this.stringProvider.get(), (Session) this.sessionProvider.get(), (SpaceMembershipModerationHelper) this.spaceMembershipModerationHelperProvider.get());
    }

    public static RoomBannedMemberListViewModel_Factory create(Provider stringProvider2, Provider sessionProvider2, Provider spaceMembershipModerationHelperProvider2) {
        return new RoomBannedMemberListViewModel_Factory(g_2.a(stringProvider2), g_2.a(sessionProvider2), g_2.a(spaceMembershipModerationHelperProvider2));
    }

    public static RoomBannedMemberListViewModel_Factory create(f_2 stringProvider2, f_2 sessionProvider2, f_2 spaceMembershipModerationHelperProvider2) {
        return new RoomBannedMemberListViewModel_Factory(stringProvider2, sessionProvider2, spaceMembershipModerationHelperProvider2);
    }

    public static RoomBannedMemberListViewModel newInstance(RoomBannedMemberListViewState roomBannedMemberListViewState, StringProvider stringProvider2, Session session, SpaceMembershipModerationHelper spaceMembershipModerationHelper) {
        return new RoomBannedMemberListViewModel(roomBannedMemberListViewState, stringProvider2, session, spaceMembershipModerationHelper);
    }
}
