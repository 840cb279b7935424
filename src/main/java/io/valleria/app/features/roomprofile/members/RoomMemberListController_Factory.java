package io.valleria.app.features.roomprofile.members;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

/**
 * Builds a new RoomMemberListController on every get(), asking each of its four providers again.
 */
public final class RoomMemberListController_Factory implements c_2 {
    private final f_2 avatarRendererProvider;
    private final f_2 colorProvider;
    private final f_2 roomMemberSummaryFilterProvider;
    private final f_2 stringProvider;

    /**
     * The order is avatar renderer, string, color, filter. Every slot is f_2, so a swapped
     * argument still compiles and only fails at the casts in get().
     */
    public RoomMemberListController_Factory(f_2 avatarRendererProvider2, f_2 stringProvider2, f_2 colorProvider2, f_2 roomMemberSummaryFilterProvider2) {
        this.avatarRendererProvider = avatarRendererProvider2;
        this.stringProvider = stringProvider2;
        this.colorProvider = colorProvider2;
        this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider2;
    }

    @Override
    public RoomMemberListController get() {
        return newInstance((AvatarRenderer) this.avatarRendererProvider.get(), (StringProvider) this.stringProvider.get(), (ColorProvider) this.colorProvider.get(), (RoomMemberSummaryFilter) this.roomMemberSummaryFilterProvider.get());
    }

    public static RoomMemberListController_Factory create(Provider avatarRendererProvider2, Provider stringProvider2, Provider colorProvider2, Provider roomMemberSummaryFilterProvider2) {
        // Plain javax.inject Providers pass through g_2.a, so the fields only ever hold f_2.
        return new RoomMemberListController_Factory(g_2.a(avatarRendererProvider2), g_2.a(stringProvider2), g_2.a(colorProvider2), g_2.a(roomMemberSummaryFilterProvider2));
    }

    public static RoomMemberListController_Factory create(f_2 avatarRendererProvider2, f_2 stringProvider2, f_2 colorProvider2, f_2 roomMemberSummaryFilterProvider2) {
        return new RoomMemberListController_Factory(avatarRendererProvider2, stringProvider2, colorProvider2, roomMemberSummaryFilterProvider2);
    }

    public static RoomMemberListController newInstance(AvatarRenderer avatarRenderer, StringProvider stringProvider2, ColorProvider colorProvider2, RoomMemberSummaryFilter roomMemberSummaryFilter) {
        return new RoomMemberListController(avatarRenderer, stringProvider2, colorProvider2, roomMemberSummaryFilter);
    }
}
