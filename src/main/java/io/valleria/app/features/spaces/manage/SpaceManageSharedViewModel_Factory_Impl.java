/*
 * Adapts SpaceManageSharedViewModel_Factory to the SpaceManageSharedViewModel.Factory interface by
 * forwarding each create call, with its initial state, to the delegate's get. The static create
 * methods wrap a single adapter in an InstanceFactory, so every holder of that provider shares the
 * same adapter.
 */
package io.valleria.app.features.spaces.manage;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SpaceManageSharedViewModel_Factory_Impl implements SpaceManageSharedViewModel.Factory {
  private final SpaceManageSharedViewModel_Factory delegateFactory;

  public SpaceManageSharedViewModel_Factory_Impl(SpaceManageSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceManageSharedViewModel create(SpaceManageViewState initialState) {
    // Holds no state of its own. Each call ends in the delegate's newInstance, which constructs a
    // new view model.
    return delegateFactory.get(initialState);
  }

  /**
   * Returns the javax provider type for callers that expect that interface. The adapter is built
   * once, here.
   */
  public static javax.inject.Provider<SpaceManageSharedViewModel.Factory> create(
      SpaceManageSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceManageSharedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapper as create, but typed as dagger Provider. Both return a provider that always hands out
   * this one instance.
   */
  public static Provider<SpaceManageSharedViewModel.Factory> createFactoryProvider(
      SpaceManageSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceManageSharedViewModel_Factory_Impl(delegateFactory));
  }
}
