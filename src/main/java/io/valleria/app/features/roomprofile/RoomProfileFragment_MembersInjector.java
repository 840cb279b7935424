/*
 * Fills three members of a RoomProfileFragment: a RoomProfileController, an AvatarRenderer and a
 * RoomDetailPendingActionStore. Each provider is called once per injectMembers call, and the
 * result is assigned through a static helper. The create overloads differ only in converting
 * javax.inject.Providers with Providers.asDaggerProvider. Parameter order is the same everywhere,
 * and because all parameters share one raw type, a swap would still compile.
 */
package io.valleria.app.features.roomprofile;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;

public final class RoomProfileFragment_MembersInjector implements MembersInjector {
  private final Provider roomProfileControllerProvider;

  private final Provider avatarRendererProvider;

  private final Provider roomDetailPendingActionStoreProvider;

  public RoomProfileFragment_MembersInjector(
      Provider roomProfileControllerProvider,
      Provider avatarRendererProvider,
      Provider roomDetailPendingActionStoreProvider) {
    this.roomProfileControllerProvider = roomProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
  }

  public static MembersInjector create(
      Provider roomProfileControllerProvider,
      Provider avatarRendererProvider,
      Provider roomDetailPendingActionStoreProvider) {
    return new RoomProfileFragment_MembersInjector(
        roomProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider);
  }

  /**
   * Each javax.inject.Provider is passed through Providers.asDaggerProvider before construction.
   */
  public static MembersInjector create(
      javax.inject.Provider roomProfileControllerProvider,
      javax.inject.Provider avatarRendererProvider,
      javax.inject.Provider roomDetailPendingActionStoreProvider) {
    return new RoomProfileFragment_MembersInjector(
        Providers.asDaggerProvider(roomProfileControllerProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(roomDetailPendingActionStoreProvider));
  }

  /**
   * Bridge for the raw interface; any other object type throws ClassCastException before any
   * member is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((RoomProfileFragment) instance);
  }

  /**
   * Members are set in the listed order. For example, if the controller and renderer are set and
   * the store provider then throws, roomDetailPendingActionStore is left unchanged.
   */
  public void injectMembers(RoomProfileFragment instance) {
    injectRoomProfileController(instance, (RoomProfileController) roomProfileControllerProvider.get());
    injectAvatarRenderer(instance, (AvatarRenderer) avatarRendererProvider.get());
    injectRoomDetailPendingActionStore(instance, (RoomDetailPendingActionStore) roomDetailPendingActionStoreProvider.get());
  }

  /**
   * Static, so a single member can be set without an injector; the three helpers do no null checks
   * and overwrite any existing value.
   */
  public static void injectRoomProfileController(RoomProfileFragment instance,
      RoomProfileController roomProfileController) {
    instance.roomProfileController = roomProfileController;
  }

  public static void injectAvatarRenderer(RoomProfileFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectRoomDetailPendingActionStore(RoomProfileFragment instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }
}
