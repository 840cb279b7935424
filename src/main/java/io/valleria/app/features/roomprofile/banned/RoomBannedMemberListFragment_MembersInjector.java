/*
 * Member injector that sets the banned-list fragment's controller and avatar renderer fields from
 * two providers. injectMembers fetches a fresh value from each provider and writes it through the
 * static inject helpers, controller first, then renderer. The helpers assign the fields directly,
 * so those fields must be reachable from this package.
 */
package io.valleria.app.features.roomprofile.banned;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class RoomBannedMemberListFragment_MembersInjector implements MembersInjector {
    private final Provider avatarRendererProvider;
    private final Provider roomMemberListControllerProvider;

    /**
     * The argument order is controller then renderer, the reverse of the field declarations; both
     * are raw Provider, so swapping them compiles and fails only at the casts in injectMembers.
     */
    public RoomBannedMemberListFragment_MembersInjector(Provider roomMemberListControllerProvider2, Provider avatarRendererProvider2) {
        this.roomMemberListControllerProvider = roomMemberListControllerProvider2;
        this.avatarRendererProvider = avatarRendererProvider2;
    }

    public void injectMembers(Object roomBannedMemberListFragment) {
        // Bridge for the untyped MembersInjector contract; passing anything other than a
        // RoomBannedMemberListFragment throws ClassCastException.
        injectMembers((RoomBannedMemberListFragment) roomBannedMemberListFragment);
    }

    public void injectMembers(RoomBannedMemberListFragment roomBannedMemberListFragment) {
        // Each call fetches new values from the providers, so injecting the same fragment twice
        // replaces both fields.
        injectRoomMemberListController(roomBannedMemberListFragment, (RoomBannedMemberListController) this.roomMemberListControllerProvider.get());
        injectAvatarRenderer(roomBannedMemberListFragment, (AvatarRenderer) this.avatarRendererProvider.get());
    }

    public static MembersInjector create(javax.inject.Provider roomMemberListControllerProvider2, javax.inject.Provider avatarRendererProvider2) {
        // Wraps plain javax.inject Providers so that the stored fields always hold dagger
        // Providers.
        return new RoomBannedMemberListFragment_MembersInjector(Providers.asDaggerProvider(roomMemberListControllerProvider2), Providers.asDaggerProvider(avatarRendererProvider2));
    }

    public static MembersInjector create(Provider roomMemberListControllerProvider2, Provider avatarRendererProvider2) {
        return new RoomBannedMemberListFragment_MembersInjector(roomMemberListControllerProvider2, avatarRendererProvider2);
    }

    public static void injectRoomMemberListController(RoomBannedMemberListFragment roomBannedMemberListFragment, RoomBannedMemberListController roomBannedMemberListController) {
        roomBannedMemberListFragment.roomMemberListController = roomBannedMemberListController;
    }

    public static void injectAvatarRenderer(RoomBannedMemberListFragment roomBannedMemberListFragment, AvatarRenderer avatarRenderer) {
        roomBannedMemberListFragment.avatarRenderer = avatarRenderer;
    }
}
