/*
 * Injects two members, a Navigator and a RoomDetailPendingActionStore, into a
 * RoomProfileBottomSheet. Each provider is read once per injectMembers call, and the sheet's
 * fields are assigned through the static helpers. The create overloads differ only in whether
 * javax.inject.Providers are first converted with Providers.asDaggerProvider.
 */
package io.valleria.app.features.roomprofile;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore;

import io.valleria.app.features.navigation.Navigator;

public final class RoomProfileBottomSheet_MembersInjector implements MembersInjector {
  private final Provider navigatorProvider;

  private final Provider roomDetailPendingActionStoreProvider;

  public RoomProfileBottomSheet_MembersInjector(Provider navigatorProvider,
      Provider roomDetailPendingActionStoreProvider) {
    this.navigatorProvider = navigatorProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
  }

  public static MembersInjector create(Provider navigatorProvider,
      Provider roomDetailPendingActionStoreProvider) {
    return new RoomProfileBottomSheet_MembersInjector(navigatorProvider, roomDetailPendingActionStoreProvider);
  }

  /**
   * Each javax.inject.Provider is passed through Providers.asDaggerProvider before construction.
   */
  public static MembersInjector create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider roomDetailPendingActionStoreProvider) {
    return new RoomProfileBottomSheet_MembersInjector(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(roomDetailPendingActionStoreProvider));
  }

  /**
   * Cast bridge for the raw interface; a non-RoomProfileBottomSheet argument throws
   * ClassCastException before either field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((RoomProfileBottomSheet) instance);
  }

  public void injectMembers(RoomProfileBottomSheet instance) {
    // Navigator is set first, so if the store provider then throws, the navigator stays assigned.
    injectNavigator(instance, (Navigator) navigatorProvider.get());
    injectRoomDetailPendingActionStore(instance, (RoomDetailPendingActionStore) roomDetailPendingActionStoreProvider.get());
  }

  /**
   * Direct field write with no null check, so the field must be reachable from this package.
   */
  public static void injectNavigator(RoomProfileBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRoomDetailPendingActionStore(RoomProfileBottomSheet instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }
}
