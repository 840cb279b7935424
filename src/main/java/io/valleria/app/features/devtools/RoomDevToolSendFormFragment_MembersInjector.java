/*
 * Fills the epoxyController field of a RoomDevToolSendFormFragment from a stored provider. Either
 * create overload builds the injector from a Dagger or javax.inject provider. injectMembers asks
 * that provider for a controller and passes it to the static injectEpoxyController, which only
 * assigns the field. The static setter can also be called directly when a controller is already in
 * hand.
 */
package io.valleria.app.features.devtools;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDevToolSendFormFragment_MembersInjector implements MembersInjector<RoomDevToolSendFormFragment> {
  private final Provider<RoomDevToolSendFormController> epoxyControllerProvider;

  public RoomDevToolSendFormFragment_MembersInjector(
      Provider<RoomDevToolSendFormController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<RoomDevToolSendFormFragment> create(
      Provider<RoomDevToolSendFormController> epoxyControllerProvider) {
    return new RoomDevToolSendFormFragment_MembersInjector(epoxyControllerProvider);
  }

  // Overload for plain javax.inject providers. The provider is wrapped with Providers.asDaggerProvider
  // before it is stored.
  public static MembersInjector<RoomDevToolSendFormFragment> create(
      javax.inject.Provider<RoomDevToolSendFormController> epoxyControllerProvider) {
    return new RoomDevToolSendFormFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  @Override
  public void injectMembers(RoomDevToolSendFormFragment instance) {
    // Asks the provider on each call; whether every fragment gets the same controller or a new one
    // depends on how the provider is bound.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(RoomDevToolSendFormFragment instance,
      RoomDevToolSendFormController epoxyController) {
    // Plain field write with no null check, so the field must be reachable from this package.
    instance.epoxyController = epoxyController;
  }
}
