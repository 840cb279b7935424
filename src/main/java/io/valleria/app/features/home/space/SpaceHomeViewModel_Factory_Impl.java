/*
 * Adapts SpaceHomeViewModel_Factory to the SpaceHomeViewModel.Factory interface by forwarding
 * create to its get. Each static method wraps one new adapter in InstanceFactory, so the returned
 * provider always yields that same adapter. The two differ only in the provider type they return.
 */
package io.valleria.app.features.home.space;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SpaceHomeViewModel_Factory_Impl implements SpaceHomeViewModel.Factory {
  private final SpaceHomeViewModel_Factory delegateFactory;

  public SpaceHomeViewModel_Factory_Impl(SpaceHomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceHomeViewModel create(SpaceHomeViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SpaceHomeViewModel.Factory> create(
      SpaceHomeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceHomeViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SpaceHomeViewModel.Factory> createFactoryProvider(
      SpaceHomeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceHomeViewModel_Factory_Impl(delegateFactory));
  }
}
