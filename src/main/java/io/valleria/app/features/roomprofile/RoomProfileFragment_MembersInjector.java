package io.valleria.app.features.roomprofile;

import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;

import ui.b_2;

/**
 * Sets roomProfileController, avatarRenderer and roomDetailPendingActionStore on
 * RoomProfileFragment, in that order.
 */
public final class RoomProfileFragment_MembersInjector implements b_2 {
  private final f_2 roomProfileControllerProvider;

  private final f_2 avatarRendererProvider;

  private final f_2 roomDetailPendingActionStoreProvider;

  public RoomProfileFragment_MembersInjector(
      f_2 roomProfileControllerProvider,
      f_2 avatarRendererProvider,
      f_2 roomDetailPendingActionStoreProvider) {
    this.roomProfileControllerProvider = roomProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
  }

  public static b_2 create(
      f_2 roomProfileControllerProvider,
      f_2 avatarRendererProvider,
      f_2 roomDetailPendingActionStoreProvider) {
    return new RoomProfileFragment_MembersInjector(
        roomProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider);
  }

  /**
   * Each javax.inject.Provider is passed through g_2.a before construction.
   */
  public static b_2 create(
      javax.inject.Provider roomProfileControllerProvider,
      javax.inject.Provider avatarRendererProvider,
      javax.inject.Provider roomDetailPendingActionStoreProvider) {
    return new RoomProfileFragment_MembersInjector(
        g_2.a(roomProfileControllerProvider), g_2.a(avatarRendererProvider), g_2.a(roomDetailPendingActionStoreProvider));
  }

  /**
   * Any instance that is not a RoomProfileFragment fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((RoomProfileFragment) instance);
  }

  public void injectMembers(RoomProfileFragment instance) {
    // When the provider is backed by RoomProfileController_Factory, each injection receives a new
    // controller.
    injectRoomProfileController(instance, (RoomProfileController) roomProfileControllerProvider.get());
    injectAvatarRenderer(instance, (AvatarRenderer) avatarRendererProvider.get());
    injectRoomDetailPendingActionStore(instance, (RoomDetailPendingActionStore) roomDetailPendingActionStoreProvider.get());
  }

  public static void injectRoomProfileController(RoomProfileFragment instance,
      RoomProfileController roomProfileController) {
    // These static setters write fields directly, so the target fields cannot be private.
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
