/*
 * Adapts RoomPollDetailViewModel_Factory to the RoomPollDetailViewModel.Factory interface, so
 * callers can create a view model from an initial state without handling providers.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RoomPollDetailViewModel_Factory_Impl implements RoomPollDetailViewModel.Factory {
  private final RoomPollDetailViewModel_Factory delegateFactory;

  public RoomPollDetailViewModel_Factory_Impl(RoomPollDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPollDetailViewModel create(RoomPollDetailViewState initialState) {
    // Forwards straight to delegateFactory.get, so each call yields a new view model.
    return delegateFactory.get(initialState);
  }

  /**
   * Both methods wrap a new Impl with InstanceFactory.create and differ only in their declared return type.
   */
  public static Provider<RoomPollDetailViewModel.Factory> createFactoryProvider(
      RoomPollDetailViewModel_Factory delegateFactory) {
    // InstanceFactory holds this one Impl, so every get on the returned provider gives back the
    // same adapter object.
    return InstanceFactory.create(new RoomPollDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<RoomPollDetailViewModel.Factory> create(
      RoomPollDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPollDetailViewModel_Factory_Impl(delegateFactory));
  }
}
