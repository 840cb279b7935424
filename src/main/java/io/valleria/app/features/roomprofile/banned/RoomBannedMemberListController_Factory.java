/*
 * Dagger factory that builds a RoomBannedMemberListController from three providers: an avatar
 * renderer, a string provider and a member summary filter. Either create overload returns a
 * factory whose get() pulls one value from each provider and hands them to newInstance.
 * newInstance calls the controller constructor in that same order.
 */
package io.valleria.app.features.roomprofile.banned;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.roomprofile.members.RoomMemberSummaryFilter;

import io.valleria.core.resources.StringProvider;

public final class RoomBannedMemberListController_Factory implements Factory {
    private final Provider avatarRendererProvider;
    private final Provider roomMemberSummaryFilterProvider;
    private final Provider stringProvider;

    /**
     * The order is avatar renderer, string provider, filter, matching both create overloads. Every
     * slot is dagger Provider, so a swapped argument still compiles and only fails at the casts in get().
     */
    public RoomBannedMemberListController_Factory(Provider avatarRendererProvider2, Provider stringProvider2, Provider roomMemberSummaryFilterProvider2) {
        this.avatarRendererProvider = avatarRendererProvider2;
        this.stringProvider = stringProvider2;
        this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider2;
    }

    @Override
    public RoomBannedMemberListController get() {
        // Every call asks each provider again and builds a new controller, so whether controllers
        // share a renderer, strings or filter depends on how those providers are scoped.
        return newInstance((AvatarRenderer) this.avatarRendererProvider.get(), (StringProvider) this.stringProvider.get(), (RoomMemberSummaryFilter) this.roomMemberSummaryFilterProvider.get());
    }

    public static RoomBannedMemberListController_Factory create(javax.inject.Provider avatarRendererProvider2, javax.inject.Provider stringProvider2, javax.inject.Provider roomMemberSummaryFilterProvider2) {
        // Plain javax.inject Providers pass through Providers.asDaggerProvider, so the fields only ever hold dagger Provider.
        return new RoomBannedMemberListController_Factory(Providers.asDaggerProvider(avatarRendererProvider2), Providers.asDaggerProvider(stringProvider2), Providers.asDaggerProvider(roomMemberSummaryFilterProvider2));
    }

    public static RoomBannedMemberListController_Factory create(Provider avatarRendererProvider2, Provider stringProvider2, Provider roomMemberSummaryFilterProvider2) {
        // No wrapping here: the arguments are already dagger Providers and are stored as given.
        return new RoomBannedMemberListController_Factory(avatarRendererProvider2, stringProvider2, roomMemberSummaryFilterProvider2);
    }

    public static RoomBannedMemberListController newInstance(AvatarRenderer avatarRenderer, StringProvider stringProvider2, RoomMemberSummaryFilter roomMemberSummaryFilter) {
        // Static so that a caller already holding the three dependencies can build a controller
        // without any providers.
        return new RoomBannedMemberListController(avatarRenderer, stringProvider2, roomMemberSummaryFilter);
    }
}
