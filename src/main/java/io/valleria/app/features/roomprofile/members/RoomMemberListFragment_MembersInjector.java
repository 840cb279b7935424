package io.valleria.app.features.roomprofile.members;

import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import ui.b_2;

/**
 * Writes the fragment's controller and avatar renderer fields directly, so those fields must stay
 * visible to this package under these names.
 */
public final class RoomMemberListFragment_MembersInjector implements b_2 {
    private final f_2 avatarRendererProvider;
    private final f_2 roomMemberListControllerProvider;

    public RoomMemberListFragment_MembersInjector(f_2 roomMemberListControllerProvider2, f_2 avatarRendererProvider2) {
        this.roomMemberListControllerProvider = roomMemberListControllerProvider2;
        this.avatarRendererProvider = avatarRendererProvider2;
    }

    public void injectMembers(Object roomMemberListFragment) {
        // Untyped entry point. Any argument other than a RoomMemberListFragment fails at this
        // cast.
        injectMembers((RoomMemberListFragment) roomMemberListFragment);
    }

    public void injectMembers(RoomMemberListFragment roomMemberListFragment) {
        // Sets the controller first, then the renderer, and draws a new value from each provider
        // on every call.
        injectRoomMemberListController(roomMemberListFragment, (RoomMemberListController) this.roomMemberListControllerProvider.get());
        injectAvatarRenderer(roomMemberListFragment, (AvatarRenderer) this.avatarRendererProvider.get());
    }

    public static b_2 create(Provider roomMemberListControllerProvider2, Provider avatarRendererProvider2) {
        return new RoomMemberListFragment_MembersInjector(g_2.a(roomMemberListControllerProvider2), g_2.a(avatarRendererProvider2));
    }

    public static b_2 create(f_2 roomMemberListControllerProvider2, f_2 avatarRendererProvider2) {
        return new RoomMemberListFragment_MembersInjector(roomMemberListControllerProvider2, avatarRendererProvider2);
    }

    public static void injectRoomMemberListController(RoomMemberListFragment roomMemberListFragment, RoomMemberListController roomMemberListController) {
        roomMemberListFragment.roomMemberListController = roomMemberListController;
    }

    public static void injectAvatarRenderer(RoomMemberListFragment roomMemberListFragment, AvatarRenderer avatarRenderer) {
        roomMemberListFragment.avatarRenderer = avatarRenderer;
    }
}
