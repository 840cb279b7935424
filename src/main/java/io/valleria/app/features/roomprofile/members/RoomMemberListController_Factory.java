/*
 * Dagger factory that assembles a RoomMemberListController from four providers: avatar renderer,
 * string provider, color provider and member summary filter. A factory built by either create
 * overload answers get() by fetching one value from each provider and passing them to newInstance.
 * newInstance calls the controller constructor in that same order.
 */
package io.valleria.app.features.roomprofile.members;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class RoomMemberListController_Factory implements Factory {
    private final Provider avatarRendererProvider;
    private final Provider colorProvider;
    private final Provider roomMemberSummaryFilterProvider;
    private final Provider stringProvider;

    /**
     * The order is avatar renderer, string, color, filter. Every slot is dagger Provider, so a swapped
     * argument still compiles and only fails at the casts in get().
     */
    public RoomMemberListController_Factory(Provider avatarRendererProvider2, Provider stringProvider2, Provider colorProvider2, Provider roomMemberSummaryFilterProvider2) {
        this.avatarRendererProvider = avatarRendererProvider2;
        this.stringProvider = stringProvider2;
        this.colorProvider = colorProvider2;
        this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider2;
    }

    @Override
    public RoomMemberListController get() {
        // The providers are asked afresh on each call and a new controller is built every time;
        // whether controllers share dependencies depends on how the providers themselves are
        // scoped.
        return newInstance((AvatarRenderer) this.avatarRendererProvider.get(), (StringProvider) this.stringProvider.get(), (ColorProvider) this.colorProvider.get(), (RoomMemberSummaryFilter) this.roomMemberSummaryFilterProvider.get());
    }

    public static RoomMemberListController_Factory create(javax.inject.Provider avatarRendererProvider2, javax.inject.Provider stringProvider2, javax.inject.Provider colorProvider2, javax.inject.Provider roomMemberSummaryFilterProvider2) {
        // Plain javax.inject Providers pass through Providers.asDaggerProvider, so the fields only ever hold dagger Provider.
        return new RoomMemberListController_Factory(Providers.asDaggerProvider(avatarRendererProvider2), Providers.asDaggerProvider(stringProvider2), Providers.asDaggerProvider(colorProvider2), Providers.asDaggerProvider(roomMemberSummaryFilterProvider2));
    }

    public static RoomMemberListController_Factory create(Provider avatarRendererProvider2, Provider stringProvider2, Provider colorProvider2, Provider roomMemberSummaryFilterProvider2) {
        // Stores dagger Providers as given, with no wrapping.
        return new RoomMemberListController_Factory(avatarRendererProvider2, stringProvider2, colorProvider2, roomMemberSummaryFilterProvider2);
    }

    public static RoomMemberListController newInstance(AvatarRenderer avatarRenderer, StringProvider stringProvider2, ColorProvider colorProvider2, RoomMemberSummaryFilter roomMemberSummaryFilter) {
        // Static so that a caller already holding the four dependencies can build a controller
        // without providers.
        return new RoomMemberListController(avatarRenderer, stringProvider2, colorProvider2, roomMemberSummaryFilter);
    }
}
