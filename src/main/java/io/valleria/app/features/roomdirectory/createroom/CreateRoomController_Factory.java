package io.valleria.app.features.roomdirectory.createroom;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import avatars.AvatarRenderer;

import resources.StringProvider;

/**
 * Each get() builds a new CreateRoomController, so callers never share one instance through this
 * factory.
 */
public final class CreateRoomController_Factory implements Factory<CreateRoomController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  public CreateRoomController_Factory(
      Provider2<StringProvider> stringProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public CreateRoomController get() {
    return newInstance(stringProvider.get(), avatarRendererProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is adapted to Provider2 once, so get() behaves the
   * same as with the Provider2 overload.
   */
  public static CreateRoomController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new CreateRoomController_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(avatarRendererProvider));
  }

  public static CreateRoomController_Factory create(Provider2<StringProvider> stringProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    return new CreateRoomController_Factory(stringProvider, avatarRendererProvider);
  }

  public static CreateRoomController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer) {
    return new CreateRoomController(stringProvider, avatarRenderer);
  }
}
