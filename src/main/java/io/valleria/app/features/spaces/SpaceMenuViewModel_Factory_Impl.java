/*
 * Adapts a SpaceMenuViewModel_Factory to SpaceMenuViewModel.Factory, where create forwards the
 * state to the delegate's get. Both static helpers wrap a new adapter in InstanceFactory, whose
 * get returns that same adapter each time.
 */
package io.valleria.app.features.spaces;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SpaceMenuViewModel_Factory_Impl implements SpaceMenuViewModel.Factory {
  private final SpaceMenuViewModel_Factory delegateFactory;

  public SpaceMenuViewModel_Factory_Impl(SpaceMenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceMenuViewModel create(SpaceMenuState viewState) {
    return delegateFactory.get(viewState);
  }

  /**
   * Same as createFactoryProvider, except that the declared return type is the javax Provider.
   */
  public static javax.inject.Provider create(SpaceMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceMenuViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      SpaceMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceMenuViewModel_Factory_Impl(delegateFactory));
  }
}
