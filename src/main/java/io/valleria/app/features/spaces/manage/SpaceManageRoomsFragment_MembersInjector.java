/*
 * Fills the epoxyController field of a SpaceManageRoomsFragment from a provider fixed at
 * construction. Either create overload builds the injector, and the javax one adapts its provider
 * to the dagger type first. injectMembers then fetches one controller and assigns it through the
 * static injectEpoxyController, which can also be called on its own with a ready controller.
 */
package io.valleria.app.features.spaces.manage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SpaceManageRoomsFragment_MembersInjector implements MembersInjector<SpaceManageRoomsFragment> {
  /**
   * Only the provider is held. A controller is requested from it on each injectMembers call.
   */
  private final Provider<SpaceManageRoomsController> epoxyControllerProvider;

  public SpaceManageRoomsFragment_MembersInjector(
      Provider<SpaceManageRoomsController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<SpaceManageRoomsFragment> create(
      javax.inject.Provider<SpaceManageRoomsController> epoxyControllerProvider) {
    return new SpaceManageRoomsFragment_MembersInjector(
        Providers.asDaggerProvider(epoxyControllerProvider));
  }

  public static MembersInjector<SpaceManageRoomsFragment> create(
      Provider<SpaceManageRoomsController> epoxyControllerProvider) {
    return new SpaceManageRoomsFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(SpaceManageRoomsFragment instance) {
    // Each call asks the provider again, so injecting two fragments reads it twice. Whether both
    // fragments get the same controller depends on the provider.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(SpaceManageRoomsFragment instance,
      SpaceManageRoomsController epoxyController) {
    // Overwrites any controller already in the field, and a null argument is stored as is.
    instance.epoxyController = epoxyController;
  }
}
