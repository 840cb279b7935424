/*
 * Adapts HomeRoomListViewModel.Factory to a delegate factory, with create(initialState) forwarding
 * to delegateFactory.get. Both static methods wrap one new adapter in InstanceFactory, so the
 * returned provider always hands back that same adapter. The two differ only in provider type.
 */
package io.valleria.app.features.home.room.list.home;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HomeRoomListViewModel_Factory_Impl implements HomeRoomListViewModel.Factory {
  private final HomeRoomListViewModel_Factory delegateFactory;

  public HomeRoomListViewModel_Factory_Impl(HomeRoomListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeRoomListViewModel create(HomeRoomListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<HomeRoomListViewModel.Factory> create(
      HomeRoomListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeRoomListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<HomeRoomListViewModel.Factory> createFactoryProvider(
      HomeRoomListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeRoomListViewModel_Factory_Impl(delegateFactory));
  }
}
