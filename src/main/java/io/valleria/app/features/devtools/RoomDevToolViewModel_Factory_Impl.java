/*
 * Adapts RoomDevToolViewModel_Factory to the RoomDevToolViewModel.Factory interface, so callers
 * create a view model by passing only its initial state. create forwards that state to the
 * delegate's get, which supplies the injected dependencies. The static helpers wrap one adapter in
 * an InstanceFactory, so every get on the returned provider yields that same adapter.
 */
package io.valleria.app.features.devtools;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RoomDevToolViewModel_Factory_Impl implements RoomDevToolViewModel.Factory {
  private final RoomDevToolViewModel_Factory delegateFactory;

  public RoomDevToolViewModel_Factory_Impl(RoomDevToolViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomDevToolViewModel create(RoomDevToolViewState state) {
    // No caching here; each call reaches the delegate and yields a new view model.
    return delegateFactory.get(state);
  }

  /**
   * Both static methods wrap a new instance in InstanceFactory.create. They differ only in the
   * provider type returned.
   */
  public static javax.inject.Provider<RoomDevToolViewModel.Factory> create(
      RoomDevToolViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomDevToolViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomDevToolViewModel.Factory> createFactoryProvider(
      RoomDevToolViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomDevToolViewModel_Factory_Impl(delegateFactory));
  }
}
