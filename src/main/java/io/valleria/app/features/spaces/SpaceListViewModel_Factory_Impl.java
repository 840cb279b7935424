/*
 * Adapts a SpaceListViewModel_Factory to the SpaceListViewModel.Factory interface, where create
 * forwards the view state to the delegate's get. Both static helpers wrap a new adapter in
 * InstanceFactory, whose get returns that same adapter each time.
 */
package io.valleria.app.features.spaces;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SpaceListViewModel_Factory_Impl implements SpaceListViewModel.Factory {
  private final SpaceListViewModel_Factory delegateFactory;

  public SpaceListViewModel_Factory_Impl(SpaceListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceListViewModel create(SpaceListViewState viewState) {
    return delegateFactory.get(viewState);
  }

  /**
   * Same as createFactoryProvider, except that the declared return type is the javax Provider.
   */
  public static javax.inject.Provider create(SpaceListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      SpaceListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceListViewModel_Factory_Impl(delegateFactory));
  }
}
