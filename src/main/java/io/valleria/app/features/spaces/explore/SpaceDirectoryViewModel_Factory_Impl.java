/*
 * Adapts SpaceDirectoryViewModel_Factory to the SpaceDirectoryViewModel.Factory interface by
 * forwarding create(state) to its get(state). Both static methods wrap a single new adapter in
 * InstanceFactory, so the returned provider hands back that same adapter each time. The two differ
 * only in whether the provider type is javax.inject or dagger.internal.
 */
package io.valleria.app.features.spaces.explore;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SpaceDirectoryViewModel_Factory_Impl implements SpaceDirectoryViewModel.Factory {
  private final SpaceDirectoryViewModel_Factory delegateFactory;

  public SpaceDirectoryViewModel_Factory_Impl(SpaceDirectoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceDirectoryViewModel create(SpaceDirectoryState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<SpaceDirectoryViewModel.Factory> create(
      SpaceDirectoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceDirectoryViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SpaceDirectoryViewModel.Factory> createFactoryProvider(
      SpaceDirectoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceDirectoryViewModel_Factory_Impl(delegateFactory));
  }
}
