package io.valleria.app.features.roomprofile.banned;

import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import ui.b_2;

/**
 * Writes the fragment's controller and avatar renderer fields directly, so those fields must stay
 * visible to this package under these names.
 */
public final class RoomBannedMemberListFragment_MembersInjector implements b_2 {
    private final f_2 avatarRendererProvider;
    private final f_2 roomMemberListControllerProvider;

    public RoomBannedMemberListFragment_MembersInjector(f_2 roomMemberListControllerProvider2, f_2 avatarRendererProvider2) {
        this.roomMemberListControllerProvider = roomMemberListControllerProvider2;
        this.avatarRendererProvider = avatarRendererProvider2;
    }

    public void injectMembers(Object roomBannedMemberListFragment) {
        // Untyped entry point. Any argument other than a RoomBannedMemberListFragment fails at
        // this cast.
        injectMembers((RoomBannedMemberListFragment) roomBannedMemberListFragment);
    }

    public void injectMembers(RoomBannedMemberListFragment roomBannedMemberListFragment) {
        // Sets the controller first, then the renderer, and draws a new value from each provider
        // on every call.
        injectRoomMemberListController(roomBannedMemberListFragment, (RoomBannedMemberListController) this.roomMemberListControllerProvider.get());
        injectAvatarRenderer(roomBannedMemberListFragment, (AvatarRenderer) this.avatarRendererProvider.get());
    }

    public static b_2 create(Provider roomMemberListControllerProvider2, Provider avatarRendererProvider2) {
        return new RoomBannedMemberListFragment_MembersInjector(g_2.a(roomMemberListControllerProvider2), g_2.a(avatarRendererProvider2));
    }

    public static b_2 create(f_2 roomMemberListControllerProvider2, f_2 avatarRendererProvider2) {
        return new RoomBannedMemberListFragment_MembersInjector(roomMemberListControllerProvider2, avatarRendererProvider2);
    }

    /**
     * Static, so a single field can be set without building an injector.
     */
    public static void injectRoomMemberListController(RoomBannedMemberListFragment roomBannedMemberListFragment, RoomBannedMemberListController roomBannedMemberListController) {
        roomBannedMemberListFragment.roomMemberListController = roomBannedMemberListController;
    }

    public static void injectAvatarRenderer(RoomBannedMemberListFragment roomBannedMemberListFragment, AvatarRenderer avatarRenderer) {
        roomBannedMemberListFragment.avatarRenderer = avatarRenderer;
    }
}
