/*
 * Adapts RoomPollsViewModel_Factory to the RoomPollsViewModel.Factory interface, so a caller
 * holding only a view state gets a fully wired view model. Each static method wraps one new
 * adapter in InstanceFactory, and that provider returns the same adapter every time.
 */
package io.valleria.app.features.roomprofile.polls;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RoomPollsViewModel_Factory_Impl implements RoomPollsViewModel.Factory {
  private final RoomPollsViewModel_Factory delegateFactory;

  public RoomPollsViewModel_Factory_Impl(RoomPollsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPollsViewModel create(io.valleria.app.features.roomprofile.polls.RoomPollsViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both static methods build the same thing and differ only in the declared provider type:
   * javax.inject here, Dagger's in the other.
   */
  public static javax.inject.Provider<RoomPollsViewModel.Factory> create(
      RoomPollsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPollsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomPollsViewModel.Factory> createFactoryProvider(
      RoomPollsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPollsViewModel_Factory_Impl(delegateFactory));
  }
}
