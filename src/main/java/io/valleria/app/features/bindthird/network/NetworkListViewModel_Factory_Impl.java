/*
 * Implements NetworkListViewModel.Factory by forwarding each create call to
 * NetworkListViewModel_Factory, which adds the injected session and string provider to the given
 * state.
 */
package io.valleria.app.features.bindthird.network;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class NetworkListViewModel_Factory_Impl implements NetworkListViewModel.Factory {
  private final NetworkListViewModel_Factory delegateFactory;

  public NetworkListViewModel_Factory_Impl(NetworkListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NetworkListViewModel create(NetworkListState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static helpers wrap one new Impl in an InstanceFactory, so the returned provider always
   * hands back that same instance; they differ only in the provider type returned.
   */
  public static javax.inject.Provider<NetworkListViewModel.Factory> create(
      NetworkListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NetworkListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<NetworkListViewModel.Factory> createFactoryProvider(
      NetworkListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NetworkListViewModel_Factory_Impl(delegateFactory));
  }
}
