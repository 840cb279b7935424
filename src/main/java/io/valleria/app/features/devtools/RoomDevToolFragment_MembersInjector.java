/*
 * Fills a RoomDevToolFragment's epoxyController field from a single provider. One create overload
 * stores a dagger Provider directly, the other converts a javax.inject.Provider first, and each
 * injectMembers call resolves the provider again.
 */
package io.valleria.app.features.devtools;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomDevToolFragment_MembersInjector implements MembersInjector {
  private final Provider epoxyControllerProvider;

  public RoomDevToolFragment_MembersInjector(
      Provider epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector create(Provider epoxyControllerProvider) {
    return new RoomDevToolFragment_MembersInjector(epoxyControllerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((RoomDevToolFragment) instance);
  }

  public static MembersInjector create(
      javax.inject.Provider<RoomDevToolRootController> epoxyControllerProvider) {
    return new RoomDevToolFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  public void injectMembers(RoomDevToolFragment instance) {
    // The raw provider's value is cast to RoomDevToolRootController, so a mismatched binding shows
    // up here as ClassCastException.
    injectEpoxyController(instance, (RoomDevToolRootController) epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(RoomDevToolFragment instance,
      RoomDevToolRootController epoxyController) {
    // Direct field assignment, so epoxyController has to be non-private.
    instance.epoxyController = epoxyController;
  }
}
