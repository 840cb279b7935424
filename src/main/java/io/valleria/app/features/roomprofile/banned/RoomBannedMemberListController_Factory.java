package io.valleria.app.features.roomprofile.banned;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import io.valleria.app.features.roomprofile.members.RoomMemberSummaryFilter;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Builds a new RoomBannedMemberListController on every get(), asking each provider again for its
 * value.
 */
public final class RoomBannedMemberListController_Factory implements c_2 {
    private final f_2 avatarRendererProvider;
    private final f_2 roomMemberSummaryFilterProvider;
    private final f_2 stringProvider;

    /**
     * The order is avatar renderer, string provider, filter, matching both create overloads. Every
     * slot is f_2, so a swapped argument still compiles and only fails at the casts in get().
     */
    public RoomBannedMemberListController_Factory(f_2 avatarRendererProvider2, f_2 stringProvider2, f_2 roomMemberSummaryFilterProvider2) {
        this.avatarRendererProvider = avatarRendererProvider2;
        this.stringProvider = stringProvider2;
        this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider2;
    }

    @Override
    public RoomBannedMemberListController get() {
        return newInstance((AvatarRenderer) this.avatarRendererProvider.get(), (StringProvider) this.stringProvider.get(), (RoomMemberSummaryFilter) this.roomMemberSummaryFilterProvider.get());
    }

    public static RoomBannedMemberListController_Factory create(Provider avatarRendererProvider2, Provider stringProvider2, Provider roomMemberSummaryFilterProvider2) {
        // Plain javax.inject Providers pass through g_2.a, so the fields only ever hold f_2.
        return new RoomBannedMemberListController_Factory(g_2.a(avatarRendererProvider2), g_2.a(stringProvider2), g_2.a(roomMemberSummaryFilterProvider2));
    }

    public static RoomBannedMemberListController_Factory create(f_2 avatarRendererProvider2, f_2 stringProvider2, f_2 roomMemberSummaryFilterProvider2) {
        return new RoomBannedMemberListController_Factory(avatarRendererProvider2, stringProvider2, roomMemberSummaryFilterProvider2);
    }

    public static RoomBannedMemberListController newInstance(AvatarRenderer avatarRenderer, StringProvider stringProvider2, RoomMemberSummaryFilter roomMemberSummaryFilter) {
        return new RoomBannedMemberListController(avatarRenderer, stringProvider2, roomMemberSummaryFilter);
    }
}
