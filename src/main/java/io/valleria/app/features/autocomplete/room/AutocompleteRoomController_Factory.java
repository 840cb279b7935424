/*
 * Builds AutocompleteRoomController objects by passing the AvatarRenderer from its provider
 * straight to the constructor. Unlike the member controller, no field is set after construction.
 * Each get call asks the provider again.
 */
package io.valleria.app.features.autocomplete.room;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class AutocompleteRoomController_Factory implements Factory<AutocompleteRoomController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteRoomController_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AutocompleteRoomController get() {
    return newInstance(avatarRendererProvider.get());
  }

  public static AutocompleteRoomController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteRoomController_Factory(Providers.asDaggerProvider(avatarRendererProvider));
  }

  /**
   * Keeps a Dagger provider as given, whereas the overload above first wraps a javax.inject
   * provider.
   */
  public static AutocompleteRoomController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteRoomController_Factory(avatarRendererProvider);
  }

  public static AutocompleteRoomController newInstance(AvatarRenderer avatarRenderer) {
    return new AutocompleteRoomController(avatarRenderer);
  }
}
