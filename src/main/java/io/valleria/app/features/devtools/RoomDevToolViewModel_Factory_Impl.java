package io.valleria.app.features.devtools;

import injection.InstanceFactory;
import injection.Provider2;

import javax.inject.Provider;

/**
 * Exposes the delegate as RoomDevToolViewModel.Factory and hands the state through unchanged.
 */
public final class RoomDevToolViewModel_Factory_Impl implements RoomDevToolViewModel.Factory {
  private final RoomDevToolViewModel_Factory delegateFactory;

  public RoomDevToolViewModel_Factory_Impl(RoomDevToolViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomDevToolViewModel create(RoomDevToolViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both static methods wrap a new instance in InstanceFactory.of. They differ only in the
   * provider type returned.
   */
  public static Provider<RoomDevToolViewModel.Factory> create(
      RoomDevToolViewModel_Factory delegateFactory) {
    return InstanceFactory.of(new RoomDevToolViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider2<RoomDevToolViewModel.Factory> createFactoryProvider(
      RoomDevToolViewModel_Factory delegateFactory) {
    return InstanceFactory.of(new RoomDevToolViewModel_Factory_Impl(delegateFactory));
  }
}
