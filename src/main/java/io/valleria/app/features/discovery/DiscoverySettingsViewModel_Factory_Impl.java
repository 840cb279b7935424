package io.valleria.app.features.discovery;

import injection.InstanceFactory;
import injection.Provider2;

import javax.inject.Provider;

/**
 * Exposes the delegate as DiscoverySettingsViewModel.Factory and hands the state through
 * unchanged.
 */
public final class DiscoverySettingsViewModel_Factory_Impl implements DiscoverySettingsViewModel.Factory {
  private final DiscoverySettingsViewModel_Factory delegateFactory;

  public DiscoverySettingsViewModel_Factory_Impl(DiscoverySettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverySettingsViewModel create(DiscoverySettingsState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both static methods wrap a new instance in InstanceFactory.of. They differ only in the
   * provider type returned.
   */
  public static Provider<DiscoverySettingsViewModel.Factory> create(
      DiscoverySettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.of(new DiscoverySettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider2<DiscoverySettingsViewModel.Factory> createFactoryProvider(
      DiscoverySettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.of(new DiscoverySettingsViewModel_Factory_Impl(delegateFactory));
  }
}
