/*
 * Sets the controller field of a SpaceLeaveAdvancedFragment, taking a SelectChildrenController
 * from the provider on each injectMembers call.
 */
package io.valleria.app.features.spaces.leave;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SpaceLeaveAdvancedFragment_MembersInjector implements MembersInjector {
  private final Provider controllerProvider;

  public SpaceLeaveAdvancedFragment_MembersInjector(Provider controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector create(
      Provider controllerProvider) {
    return new SpaceLeaveAdvancedFragment_MembersInjector(controllerProvider);
  }

  /**
   * Untyped entry; an argument that is not a SpaceLeaveAdvancedFragment fails the cast with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SpaceLeaveAdvancedFragment) instance);
  }

  public void injectMembers(SpaceLeaveAdvancedFragment instance) {
    injectController(instance, (SelectChildrenController) controllerProvider.get());
  }

  public static void injectController(SpaceLeaveAdvancedFragment instance,
      SelectChildrenController controller) {
    // Direct field write, so controller must be visible from this package.
    instance.controller = controller;
  }

  public static MembersInjector create(
      javax.inject.Provider<SelectChildrenController> controllerProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider before it is stored.
    return new SpaceLeaveAdvancedFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider));
  }
}
