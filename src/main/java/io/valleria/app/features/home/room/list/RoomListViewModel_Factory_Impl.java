/*
 * Adapts RoomListViewModel_Factory to the RoomListViewModel.Factory interface by forwarding create
 * to the delegate's get. Both static methods wrap a new adapter in an InstanceFactory, so the
 * returned provider hands out that same adapter on every call. They differ only in the provider
 * type they return.
 */
package io.valleria.app.features.home.room.list;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomListViewModel_Factory_Impl implements RoomListViewModel.Factory {
  private final RoomListViewModel_Factory delegateFactory;

  public RoomListViewModel_Factory_Impl(RoomListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomListViewModel create(RoomListViewState initialState) {
    // The initial state passes straight through; the delegate supplies every other dependency.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<RoomListViewModel.Factory> create(RoomListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomListViewModel.Factory> createFactoryProvider(
      RoomListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomListViewModel_Factory_Impl(delegateFactory));
  }
}
