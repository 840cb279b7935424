/*
 * Adapts SessionOverviewViewModel_Factory to the view model's Factory interface, where
 * create(initialState) simply forwards to the delegate's get. The two static methods wrap one new
 * adapter in a provider that keeps returning that same adapter.
 */
package io.valleria.app.features.settings.devices.v2.overview;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SessionOverviewViewModel_Factory_Impl implements SessionOverviewViewModel.Factory {
  private final SessionOverviewViewModel_Factory delegateFactory;

  public SessionOverviewViewModel_Factory_Impl(SessionOverviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SessionOverviewViewModel create(SessionOverviewViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SessionOverviewViewModel.Factory> create(
      SessionOverviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionOverviewViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same thing as the method above and differs only in the provider type it returns.
   */
  public static Provider<SessionOverviewViewModel.Factory> createFactoryProvider(
      SessionOverviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionOverviewViewModel_Factory_Impl(delegateFactory));
  }
}
