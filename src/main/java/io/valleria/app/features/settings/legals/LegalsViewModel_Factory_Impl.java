/*
 * Adapts LegalsViewModel_Factory to the LegalsViewModel.Factory interface by forwarding
 * create(state) to the delegate's get(state).
 */
package io.valleria.app.features.settings.legals;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LegalsViewModel_Factory_Impl implements LegalsViewModel.Factory {
  private final LegalsViewModel_Factory delegateFactory;

  public LegalsViewModel_Factory_Impl(LegalsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LegalsViewModel create(LegalsState state) {
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider<LegalsViewModel.Factory> create(
      LegalsViewModel_Factory delegateFactory) {
    // Wraps one adapter in InstanceFactory, so every get() on the returned provider yields that
    // same adapter. createFactoryProvider does the same, typed as a dagger Provider.
    return InstanceFactory.create(new LegalsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<LegalsViewModel.Factory> createFactoryProvider(
      LegalsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LegalsViewModel_Factory_Impl(delegateFactory));
  }
}
