/*
 * Fills the epoxyController field of a RoomDevToolStateEventListFragment with a
 * RoomStateListController from a stored provider. Either create overload builds the injector from
 * a Dagger or javax.inject provider. injectMembers asks that provider for a controller and passes
 * it to the static injectEpoxyController, which only assigns the field. The static setter can also
 * be called directly with a ready controller.
 */
package io.valleria.app.features.devtools;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDevToolStateEventListFragment_MembersInjector implements MembersInjector<RoomDevToolStateEventListFragment> {
  private final Provider<RoomStateListController> epoxyControllerProvider;

  public RoomDevToolStateEventListFragment_MembersInjector(
      Provider<RoomStateListController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<RoomDevToolStateEventListFragment> create(
      Provider<RoomStateListController> epoxyControllerProvider) {
    return new RoomDevToolStateEventListFragment_MembersInjector(epoxyControllerProvider);
  }

  // Overload for plain javax.inject providers. The provider is wrapped with Providers.asDaggerProvider
  // before it is stored.
  public static MembersInjector<RoomDevToolStateEventListFragment> create(
      javax.inject.Provider<RoomStateListController> epoxyControllerProvider) {
    return new RoomDevToolStateEventListFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  @Override
  public void injectMembers(RoomDevToolStateEventListFragment instance) {
    // Asks the provider on each call; whether fragments share one controller depends on how the
    // provider is bound.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(RoomDevToolStateEventListFragment instance,
      RoomStateListController epoxyController) {
    // Plain field write with no null check, so the field must be reachable from this package.
    instance.epoxyController = epoxyController;
  }
}
