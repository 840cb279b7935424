/*
 * Exposes RoomAliasViewModel_Factory as RoomAliasViewModel.Factory. create(state) forwards to the
 * delegate's get, and the static methods wrap a new Impl in an InstanceFactory.
 */
package io.valleria.app.features.roomprofile.alias;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RoomAliasViewModel_Factory_Impl implements RoomAliasViewModel.Factory {
  private final RoomAliasViewModel_Factory delegateFactory;

  public RoomAliasViewModel_Factory_Impl(RoomAliasViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomAliasViewModel create(RoomAliasViewState state) {
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider<RoomAliasViewModel.Factory> create(
      RoomAliasViewModel_Factory delegateFactory) {
    // Each call to this method builds a separate Impl, though all of them share the given
    // delegate.
    return InstanceFactory.create(new RoomAliasViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomAliasViewModel.Factory> createFactoryProvider(
      RoomAliasViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomAliasViewModel_Factory_Impl(delegateFactory));
  }
}
