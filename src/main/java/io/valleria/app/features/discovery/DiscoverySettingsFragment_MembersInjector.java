package io.valleria.app.features.discovery;

import injection.Provider2;
import injection.ProviderAdapter;

import javax.inject.Provider;

import injector.MembersInjector;

/**
 * Sets the fragment's controller from a provider. The field is assigned directly, so it must stay
 * non-private and visible from this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverySettingsFragment_MembersInjector implements MembersInjector<DiscoverySettingsFragment> {
  private final Provider2<DiscoverySettingsController> controllerProvider;

  public DiscoverySettingsFragment_MembersInjector(
      Provider2<DiscoverySettingsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<DiscoverySettingsFragment> create(
      Provider2<DiscoverySettingsController> controllerProvider) {
    return new DiscoverySettingsFragment_MembersInjector(controllerProvider);
  }

  // Overload for plain javax.inject providers. The provider is wrapped with ProviderAdapter.adapt
  // before it is stored.
  public static MembersInjector<DiscoverySettingsFragment> create(
      Provider<DiscoverySettingsController> controllerProvider) {
    return new DiscoverySettingsFragment_MembersInjector(ProviderAdapter.adapt(controllerProvider));
  }

  @Override
  public void injectMembers(DiscoverySettingsFragment instance) {
    // The provider is asked on every injection, so sharing between fragments depends on the
    // provider.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(DiscoverySettingsFragment instance,
      DiscoverySettingsController controller) {
    instance.controller = controller;
  }
}
