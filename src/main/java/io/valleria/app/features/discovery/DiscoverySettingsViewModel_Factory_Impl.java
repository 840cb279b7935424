/*
 * Adapts DiscoverySettingsViewModel_Factory to the DiscoverySettingsViewModel.Factory interface,
 * so callers create a view model by passing only its initial state. create forwards the state to
 * the delegate's get, which adds the session and string provider. The static helpers wrap one
 * adapter in an InstanceFactory, so every get on the returned provider yields that same adapter.
 */
package io.valleria.app.features.discovery;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DiscoverySettingsViewModel_Factory_Impl implements DiscoverySettingsViewModel.Factory {
  private final DiscoverySettingsViewModel_Factory delegateFactory;

  public DiscoverySettingsViewModel_Factory_Impl(DiscoverySettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverySettingsViewModel create(DiscoverySettingsState state) {
    // No caching here; each call reaches the delegate and yields a new view model.
    return delegateFactory.get(state);
  }

  /**
   * Both static methods wrap a new instance in InstanceFactory.create. They differ only in the
   * provider type returned.
   */
  public static javax.inject.Provider<DiscoverySettingsViewModel.Factory> create(
      DiscoverySettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverySettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<DiscoverySettingsViewModel.Factory> createFactoryProvider(
      DiscoverySettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverySettingsViewModel_Factory_Impl(delegateFactory));
  }
}
