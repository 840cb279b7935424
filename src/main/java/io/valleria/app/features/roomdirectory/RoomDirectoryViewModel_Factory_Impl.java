package io.valleria.app.features.roomdirectory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts the delegate to RoomDirectoryViewModel.Factory so that callers supply only the initial
 * state.
 */
public final class RoomDirectoryViewModel_Factory_Impl implements RoomDirectoryViewModel.Factory {
  private final RoomDirectoryViewModel_Factory delegateFactory;

  public RoomDirectoryViewModel_Factory_Impl(RoomDirectoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomDirectoryViewModel create(PublicRoomsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods wrap a new impl with InstanceFactory.create. They differ only in declared return type: this
   * one returns javax.inject.Provider, the other a raw dagger Provider.
   */
  public static javax.inject.Provider<RoomDirectoryViewModel.Factory> create(
      RoomDirectoryViewModel_Factory delegateFactory) {
    return InstanceFactory.<RoomDirectoryViewModel.Factory>create(new RoomDirectoryViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      RoomDirectoryViewModel_Factory delegateFactory) {
    return InstanceFactory.<RoomDirectoryViewModel.Factory>create(new RoomDirectoryViewModel_Factory_Impl(delegateFactory));
  }
}
