/*
 * Builds RoomBannedMemberListViewModel instances from an initial view state supplied by the
 * caller, plus three injected dependencies: a string provider, the session and a space membership
 * moderation helper. It does not implement dagger Factory because get needs the state argument.
 * RoomBannedMemberListViewModel_Factory_Impl adapts it to the view model's own Factory interface.
 */
package io.valleria.app.features.roomprofile.banned;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.spaces.moderation.SpaceMembershipModerationHelper;
import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class RoomBannedMemberListViewModel_Factory {
    private final Provider spaceMembershipModerationHelperProvider;
    private final Provider sessionProvider;
    private final Provider stringProvider;

    /**
     * The order string, session, moderation helper matches get() and newInstance; the fields are
     * raw Provider, so a swap only shows up as a ClassCastException in get().
     */
    public RoomBannedMemberListViewModel_Factory(Provider stringProvider2, Provider sessionProvider2, Provider spaceMembershipModerationHelperProvider2) {
        this.stringProvider = stringProvider2;
        this.sessionProvider = sessionProvider2;
        this.spaceMembershipModerationHelperProvider = spaceMembershipModerationHelperProvider2;
    }

    public RoomBannedMemberListViewModel get(RoomBannedMemberListViewState roomBannedMemberListViewState) {
        // The state is passed through untouched, while the other three values are fetched from
        // their providers on every call, so each view model gets whatever those providers return
        // at that moment.
        return newInstance(roomBannedMemberListViewState, (StringProvider) this.stringProvider.get(), (Session) this.sessionProvider.get(), (SpaceMembershipModerationHelper) this.spaceMembershipModerationHelperProvider.get());
    }

    public static RoomBannedMemberListViewModel_Factory create(javax.inject.Provider stringProvider2, javax.inject.Provider sessionProvider2, javax.inject.Provider spaceMembershipModerationHelperProvider2) {
        // Converts javax.inject Providers to dagger ones before storing them.
        return new RoomBannedMemberListViewModel_Factory(Providers.asDaggerProvider(stringProvider2), Providers.asDaggerProvider(sessionProvider2), Providers.asDaggerProvider(spaceMembershipModerationHelperProvider2));
    }

    public static RoomBannedMemberListViewModel_Factory create(Provider stringProvider2, Provider sessionProvider2, Provider spaceMembershipModerationHelperProvider2) {
        return new RoomBannedMemberListViewModel_Factory(stringProvider2, sessionProvider2, spaceMembershipModerationHelperProvider2);
    }

    public static RoomBannedMemberListViewModel newInstance(RoomBannedMemberListViewState roomBannedMemberListViewState, StringProvider stringProvider2, Session session, SpaceMembershipModerationHelper spaceMembershipModerationHelper) {
        return new RoomBannedMemberListViewModel(roomBannedMemberListViewState, stringProvider2, session, spaceMembershipModerationHelper);
    }
}
