package io.valleria.app.features.roomprofile;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;

import javax.inject.Provider;

import app.ids.Navigator;

import ui.b_2;

/**
 * Sets navigator and roomDetailPendingActionStore on RoomProfileBottomSheet, in that order.
 */
public final class RoomProfileBottomSheet_MembersInjector implements b_2 {
  private final f_2 navigatorProvider;

  private final f_2 roomDetailPendingActionStoreProvider;

  public RoomProfileBottomSheet_MembersInjector(f_2 navigatorProvider,
      f_2 roomDetailPendingActionStoreProvider) {
    this.navigatorProvider = navigatorProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
  }

  public static b_2 create(f_2 navigatorProvider,
      f_2 roomDetailPendingActionStoreProvider) {
    return new RoomProfileBottomSheet_MembersInjector(navigatorProvider, roomDetailPendingActionStoreProvider);
  }

  /**
   * Each javax.inject.Provider is passed through g_2.a before construction.
   */
  public static b_2 create(
      Provider navigatorProvider,
      Provider roomDetailPendingActionStoreProvider) {
    return new RoomProfileBottomSheet_MembersInjector(g_2.a(navigatorProvider), g_2.a(roomDetailPendingActionStoreProvider));
  }

  /**
   * Any instance that is not a RoomProfileBottomSheet fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((RoomProfileBottomSheet) instance);
  }

  public void injectMembers(RoomProfileBottomSheet instance) {
    injectNavigator(instance, (Navigator) navigatorProvider.get());
    injectRoomDetailPendingActionStore(instance, (RoomDetailPendingActionStore) roomDetailPendingActionStoreProvider.get());
  }

  public static void injectNavigator(RoomProfileBottomSheet instance, Navigator navigator) {
    // Direct field write, so navigator cannot be private.
    instance.navigator = navigator;
  }

  public static void injectRoomDetailPendingActionStore(RoomProfileBottomSheet instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }
}
