package io.valleria.app.features.roomdirectory;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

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
   * Both static methods wrap a new impl with d_2.a. They differ only in declared return type: this
   * one returns javax.inject.Provider, the other a raw f_2.
   */
  public static Provider<RoomDirectoryViewModel.Factory> create(
      RoomDirectoryViewModel_Factory delegateFactory) {
    return d_2.<RoomDirectoryViewModel.Factory>a(new RoomDirectoryViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2 createFactoryProvider(
      RoomDirectoryViewModel_Factory delegateFactory) {
    return d_2.<RoomDirectoryViewModel.Factory>a(new RoomDirectoryViewModel_Factory_Impl(delegateFactory));
  }
}
