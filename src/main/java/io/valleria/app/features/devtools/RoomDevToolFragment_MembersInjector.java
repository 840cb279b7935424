package io.valleria.app.features.devtools;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

/**
 * Sets only epoxyController. It asks the provider for a RoomDevToolRootController on each
 * injectMembers call.
 */
public final class RoomDevToolFragment_MembersInjector implements b_2 {
  private final f_2 epoxyControllerProvider;

  public RoomDevToolFragment_MembersInjector(
      f_2 epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static b_2 create(f_2 epoxyControllerProvider) {
    return new RoomDevToolFragment_MembersInjector(epoxyControllerProvider);
  }

  /**
   * Any instance that is not a RoomDevToolFragment throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((RoomDevToolFragment) instance);
  }

  public static b_2 create(
      Provider<RoomDevToolRootController> epoxyControllerProvider) {
    return new RoomDevToolFragment_MembersInjector(g_2.a(epoxyControllerProvider));
  }

  public void injectMembers(RoomDevToolFragment instance) {
    injectEpoxyController(instance, (RoomDevToolRootController) epoxyControllerProvider.get());
  }

  /**
   * Writes the field directly, so epoxyController must stay visible to this package.
   */
  public static void injectEpoxyController(RoomDevToolFragment instance,
      RoomDevToolRootController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
