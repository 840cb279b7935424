/*
 * Adapts BindThirdViewModel_Factory to the BindThirdViewModel.Factory interface: create(state)
 * forwards to the delegate's get, and the static methods wrap one adapter in an InstanceFactory so
 * every lookup yields that same adapter.
 */
package io.valleria.app.features.bindthird;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class BindThirdViewModel_Factory_Impl implements BindThirdViewModel.Factory {
  private final BindThirdViewModel_Factory delegateFactory;

  public BindThirdViewModel_Factory_Impl(BindThirdViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BindThirdViewModel create(BindThirdState state) {
    return delegateFactory.get(state);
  }

  public static Provider<BindThirdViewModel.Factory> createFactoryProvider(
      BindThirdViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BindThirdViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * javax.inject-typed twin of createFactoryProvider; each call to either method builds a separate
   * adapter.
   */
  public static javax.inject.Provider<BindThirdViewModel.Factory> create(
      BindThirdViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BindThirdViewModel_Factory_Impl(delegateFactory));
  }
}
