/*
 * Adapts LiveLocationMapViewModel_Factory to the LiveLocationMapViewModel.Factory interface:
 * create(initialState) forwards to the delegate's get. The static create wraps one new adapter in
 * an InstanceFactory, so that provider hands back the same adapter on every call.
 */
package io.valleria.app.features.location.live.map;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LiveLocationMapViewModel_Factory_Impl implements LiveLocationMapViewModel.Factory {
  private final LiveLocationMapViewModel_Factory delegateFactory;

  public LiveLocationMapViewModel_Factory_Impl(LiveLocationMapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveLocationMapViewModel create(LiveLocationMapViewState initialState) {
    // Holds no state of its own; all dependency lookup happens in the delegate.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<LiveLocationMapViewModel.Factory> create(
      LiveLocationMapViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LiveLocationMapViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger Provider.
   */
  public static Provider createFactoryProvider(
      LiveLocationMapViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LiveLocationMapViewModel_Factory_Impl(delegateFactory));
  }
}
