/*
 * Member injector that fills the member-list fragment's controller and avatar renderer fields.
 * injectMembers takes a new value from each provider and writes it through the static helpers,
 * controller before renderer. The helpers assign the fields directly, so those fields cannot be
 * private.
 */
package io.valleria.app.features.roomprofile.members;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class RoomMemberListFragment_MembersInjector implements MembersInjector {
    private final Provider avatarRendererProvider;
    private final Provider roomMemberListControllerProvider;

    /**
     * Controller comes before renderer, the reverse of the field order; as both are raw Provider,
     * a swap compiles and fails only at the casts in injectMembers.
     */
    public RoomMemberListFragment_MembersInjector(Provider roomMemberListControllerProvider2, Provider avatarRendererProvider2) {
        this.roomMemberListControllerProvider = roomMemberListControllerProvider2;
        this.avatarRendererProvider = avatarRendererProvider2;
    }

    public void injectMembers(Object roomMemberListFragment) {
        // Bridge for the untyped MembersInjector contract; an argument that is not a
        // RoomMemberListFragment throws ClassCastException.
        injectMembers((RoomMemberListFragment) roomMemberListFragment);
    }

    public void injectMembers(RoomMemberListFragment roomMemberListFragment) {
        injectRoomMemberListController(roomMemberListFragment, (RoomMemberListController) this.roomMemberListControllerProvider.get());
        injectAvatarRenderer(roomMemberListFragment, (AvatarRenderer) this.avatarRendererProvider.get());
    }

    public static MembersInjector create(javax.inject.Provider roomMemberListControllerProvider2, javax.inject.Provider avatarRendererProvider2) {
        // javax.inject Providers are wrapped so that the fields always hold dagger Providers.
        return new RoomMemberListFragment_MembersInjector(Providers.asDaggerProvider(roomMemberListControllerProvider2), Providers.asDaggerProvider(avatarRendererProvider2));
    }

    public static MembersInjector create(Provider roomMemberListControllerProvider2, Provider avatarRendererProvider2) {
        return new RoomMemberListFragment_MembersInjector(roomMemberListControllerProvider2, avatarRendererProvider2);
    }

    public static void injectRoomMemberListController(RoomMemberListFragment roomMemberListFragment, RoomMemberListController roomMemberListController) {
        roomMemberListFragment.roomMemberListController = roomMemberListController;
    }

    public static void injectAvatarRenderer(RoomMemberListFragment roomMemberListFragment, AvatarRenderer avatarRenderer) {
        roomMemberListFragment.avatarRenderer = avatarRenderer;
    }
}
