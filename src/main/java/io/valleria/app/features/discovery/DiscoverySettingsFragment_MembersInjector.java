/*
 * Fills the controller field of a DiscoverySettingsFragment from a stored provider of
 * DiscoverySettingsController. Either create overload builds the injector from a Dagger or
 * javax.inject provider. injectMembers asks the provider for a controller and passes it to the
 * static injectController, which only assigns the field.
 */
package io.valleria.app.features.discovery;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverySettingsFragment_MembersInjector implements MembersInjector<DiscoverySettingsFragment> {
  private final Provider<DiscoverySettingsController> controllerProvider;

  public DiscoverySettingsFragment_MembersInjector(
      Provider<DiscoverySettingsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<DiscoverySettingsFragment> create(
      Provider<DiscoverySettingsController> controllerProvider) {
    return new DiscoverySettingsFragment_MembersInjector(controllerProvider);
  }

  // Overload for plain javax.inject providers. The provider is wrapped with Providers.asDaggerProvider
  // before it is stored.
  public static MembersInjector<DiscoverySettingsFragment> create(
      javax.inject.Provider<DiscoverySettingsController> controllerProvider) {
    return new DiscoverySettingsFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider));
  }

  @Override
  public void injectMembers(DiscoverySettingsFragment instance) {
    // Asks the provider on each call; whether fragments share a controller depends on how the
    // provider is bound.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(DiscoverySettingsFragment instance,
      DiscoverySettingsController controller) {
    // Plain field write with no null check, so the field must be reachable from this package.
    instance.controller = controller;
  }
}
