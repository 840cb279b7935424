/*
 * Fills the controller field of CrossSigningSettingsFragment from a stored provider. injectMembers
 * fetches a controller and hands it to the static injectController, which other code can also call
 * directly with a controller it already holds.
 */
package io.valleria.app.features.settings.crosssigning;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CrossSigningSettingsFragment_MembersInjector implements MembersInjector<CrossSigningSettingsFragment> {
  private final Provider<CrossSigningSettingsController> controllerProvider;

  public CrossSigningSettingsFragment_MembersInjector(
      Provider<CrossSigningSettingsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CrossSigningSettingsFragment> create(
      javax.inject.Provider<CrossSigningSettingsController> controllerProvider) {
    return new CrossSigningSettingsFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider));
  }

  public static MembersInjector<CrossSigningSettingsFragment> create(
      Provider<CrossSigningSettingsController> controllerProvider) {
    return new CrossSigningSettingsFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(CrossSigningSettingsFragment instance) {
    // One provider lookup per call, so injecting the same fragment twice overwrites the field with
    // whatever the provider returns next.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(CrossSigningSettingsFragment instance,
      CrossSigningSettingsController controller) {
    // Writes the field directly, so the field must be visible from this package.
    instance.controller = controller;
  }
}
