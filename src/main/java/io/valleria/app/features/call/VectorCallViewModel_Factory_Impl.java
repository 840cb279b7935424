/*
 * Exposes a VectorCallViewModel_Factory through the VectorCallViewModel.Factory interface; create
 * forwards the initial state to the delegate's get.
 */
package io.valleria.app.features.call;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class VectorCallViewModel_Factory_Impl implements VectorCallViewModel.Factory {
  private final VectorCallViewModel_Factory delegateFactory;

  public VectorCallViewModel_Factory_Impl(final VectorCallViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorCallViewModel create(final VectorCallViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods wrap a new Impl in InstanceFactory, a provider that keeps returning that
   * one instance. They differ only in declared return type.
   */
  public static javax.inject.Provider create(final VectorCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorCallViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(final VectorCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorCallViewModel_Factory_Impl(delegateFactory));
  }
}
