/*
 * Adapts SessionDetailsViewModel_Factory to the SessionDetailsViewModel.Factory interface by
 * forwarding create to its get. Each static method wraps one new adapter in an InstanceFactory, so
 * every lookup through the returned provider yields that same adapter. The two methods differ only
 * in the provider type they return.
 */
package io.valleria.app.features.settings.devices.v2.details;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SessionDetailsViewModel_Factory_Impl implements SessionDetailsViewModel.Factory {
  private final SessionDetailsViewModel_Factory delegateFactory;

  public SessionDetailsViewModel_Factory_Impl(SessionDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SessionDetailsViewModel create(SessionDetailsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SessionDetailsViewModel.Factory> create(
      SessionDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionDetailsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SessionDetailsViewModel.Factory> createFactoryProvider(
      SessionDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
