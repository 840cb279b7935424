/*
 * Adapts SessionLearnMoreViewModel_Factory to the SessionLearnMoreViewModel.Factory interface, so
 * callers pass only an initial state. Each create(initialState) call builds a new view model
 * through the delegate.
 */
package io.valleria.app.features.settings.devices.v2.more;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SessionLearnMoreViewModel_Factory_Impl implements SessionLearnMoreViewModel.Factory {
  /**
   * Set once in the constructor; all view model construction goes through it.
   */
  private final SessionLearnMoreViewModel_Factory delegateFactory;

  public SessionLearnMoreViewModel_Factory_Impl(SessionLearnMoreViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SessionLearnMoreViewModel create(SessionLearnMoreViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter.
   */
  public static javax.inject.Provider<SessionLearnMoreViewModel.Factory> create(
      SessionLearnMoreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionLearnMoreViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger Provider for callers on that interface.
   */
  public static Provider<SessionLearnMoreViewModel.Factory> createFactoryProvider(
      SessionLearnMoreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionLearnMoreViewModel_Factory_Impl(delegateFactory));
  }
}
