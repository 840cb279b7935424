/*
 * Builds CreateRoomController instances on demand from two providers, one for strings and one for
 * the avatar renderer. Each get call asks both providers again and passes the results to the
 * constructor. Whether controllers or their dependencies are shared therefore depends on how those
 * providers are scoped, not on this class.
 */
package io.valleria.app.features.roomdirectory.createroom;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.StringProvider;

public final class CreateRoomController_Factory implements Factory<CreateRoomController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public CreateRoomController_Factory(
      Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public CreateRoomController get() {
    // The providers are queried in constructor-argument order: strings first, then the avatar
    // renderer.
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is adapted to dagger Provider once, so get() behaves the
   * same as with the dagger Provider overload.
   */
  public static CreateRoomController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new CreateRoomController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  /**
   * Overload for dagger providers: they are stored as given, with no wrapping.
   */
  public static CreateRoomController_Factory create(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new CreateRoomController_Factory(stringProvider, avatarRendererProvider);
  }

  /**
   * Builds a controller directly from values that are already resolved. get routes through here,
   * so both paths construct controllers the same way.
   */
  public static CreateRoomController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    return new CreateRoomController(stringProvider, avatarRenderer);
  }
}
