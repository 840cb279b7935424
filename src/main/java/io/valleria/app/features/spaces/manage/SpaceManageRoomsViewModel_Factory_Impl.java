/*
 * Adapts SpaceManageRoomsViewModel_Factory to the SpaceManageRoomsViewModel.Factory interface by
 * forwarding each create call, with its initial state, to the delegate's get. The static create
 * methods wrap a single adapter in an InstanceFactory, so everyone holding that provider shares
 * it.
 */
package io.valleria.app.features.spaces.manage;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SpaceManageRoomsViewModel_Factory_Impl implements SpaceManageRoomsViewModel.Factory {
  private final SpaceManageRoomsViewModel_Factory delegateFactory;

  public SpaceManageRoomsViewModel_Factory_Impl(SpaceManageRoomsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceManageRoomsViewModel create(SpaceManageRoomViewState initialState) {
    // No state is kept here. Each call ends in the delegate's newInstance, which constructs a new
    // view model.
    return delegateFactory.get(initialState);
  }

  /**
   * Returns the javax provider type for callers that expect that interface, and builds the adapter
   * once at this point.
   */
  public static javax.inject.Provider<SpaceManageRoomsViewModel.Factory> create(
      SpaceManageRoomsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceManageRoomsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapper as create, but typed as dagger Provider. Both return a provider that always hands out
   * this one instance.
   */
  public static Provider<SpaceManageRoomsViewModel.Factory> createFactoryProvider(
      SpaceManageRoomsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceManageRoomsViewModel_Factory_Impl(delegateFactory));
  }
}
