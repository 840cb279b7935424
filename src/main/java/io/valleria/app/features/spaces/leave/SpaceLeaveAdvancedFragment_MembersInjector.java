package io.valleria.app.features.spaces.leave;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

/**
 * Writes the controller field directly, so that field must not be private in
 * SpaceLeaveAdvancedFragment.
 */
public final class SpaceLeaveAdvancedFragment_MembersInjector implements b_2 {
  private final f_2 controllerProvider;

  public SpaceLeaveAdvancedFragment_MembersInjector(f_2 controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static b_2 create(
      f_2 controllerProvider) {
    return new SpaceLeaveAdvancedFragment_MembersInjector(controllerProvider);
  }

  /**
   * The untyped entry point casts the instance. Any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SpaceLeaveAdvancedFragment) instance);
  }

  public void injectMembers(SpaceLeaveAdvancedFragment instance) {
    // Takes one controller from the provider each time a fragment is injected.
    injectController(instance, (SelectChildrenController) controllerProvider.get());
  }

  public static void injectController(SpaceLeaveAdvancedFragment instance,
      SelectChildrenController controller) {
    instance.controller = controller;
  }

  public static b_2 create(
      Provider<SelectChildrenController> controllerProvider) {
    return new SpaceLeaveAdvancedFragment_MembersInjector(g_2.a(controllerProvider));
  }
}
