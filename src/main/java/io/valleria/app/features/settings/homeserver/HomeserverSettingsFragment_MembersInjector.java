/*
 * Fills the one injected field of HomeserverSettingsFragment. injectMembers takes a controller
 * from the stored provider and writes it through the static helper. Other code can call that
 * helper directly with a controller it already has.
 */
package io.valleria.app.features.settings.homeserver;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeserverSettingsFragment_MembersInjector implements MembersInjector<HomeserverSettingsFragment> {
  private final Provider<HomeserverSettingsController> homeserverSettingsControllerProvider;

  public HomeserverSettingsFragment_MembersInjector(
      Provider<HomeserverSettingsController> homeserverSettingsControllerProvider) {
    this.homeserverSettingsControllerProvider = homeserverSettingsControllerProvider;
  }

  public static MembersInjector<HomeserverSettingsFragment> create(
      javax.inject.Provider<HomeserverSettingsController> homeserverSettingsControllerProvider) {
    return new HomeserverSettingsFragment_MembersInjector(Providers.asDaggerProvider(homeserverSettingsControllerProvider));
  }

  public static MembersInjector<HomeserverSettingsFragment> create(
      Provider<HomeserverSettingsController> homeserverSettingsControllerProvider) {
    return new HomeserverSettingsFragment_MembersInjector(homeserverSettingsControllerProvider);
  }

  @Override
  public void injectMembers(HomeserverSettingsFragment instance) {
    // Each call asks the provider again, so repeated injections can receive different controllers
    // unless the binding is scoped.
    injectHomeserverSettingsController(instance, homeserverSettingsControllerProvider.get());
  }

  public static void injectHomeserverSettingsController(HomeserverSettingsFragment instance,
      HomeserverSettingsController homeserverSettingsController) {
    // A plain field write with no null check, so the field must be reachable from this package.
    instance.homeserverSettingsController = homeserverSettingsController;
  }
}
