package io.valleria.app.features.roomdirectory;

import avatar.AvatarRenderer;

import errors.ErrorFormatter;

import javax.inject.Provider;

import providers.Factory;
import providers.Provider2;
import providers.ProviderAdapter;

import resources.StringProvider;

/**
 * Builds a PublicRoomsController, fetching a value from each of the three providers on every
 * get(). Whether those values are shared instances depends on the providers.
 */
public final class PublicRoomsController_Factory implements Factory {
  private final Provider2 stringProvider;

  private final Provider2 avatarRendererProvider;

  private final Provider2 errorFormatterProvider;

  public PublicRoomsController_Factory(Provider2 stringProvider,
      Provider2 avatarRendererProvider,
      Provider2 errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public PublicRoomsController get() {
    // Each provider's value is cast to the expected type, so a provider bound to the wrong type
    // fails here with ClassCastException.
    return newInstance((StringProvider) stringProvider.get(), (AvatarRenderer) avatarRendererProvider.get(),
        (ErrorFormatter) errorFormatterProvider.get());
  }

  /**
   * Takes javax.inject providers and wraps each with ProviderAdapter, so the factory only ever
   * stores Provider2.
   */
  public static PublicRoomsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new PublicRoomsController_Factory(ProviderAdapter.adapt(stringProvider),
        ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(errorFormatterProvider));
  }

  public static PublicRoomsController_Factory create(
      Provider2 stringProvider, Provider2 avatarRendererProvider,
      Provider2 errorFormatterProvider) {
    return new PublicRoomsController_Factory(stringProvider, avatarRendererProvider, errorFormatterProvider);
  }

  public static PublicRoomsController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, ErrorFormatter errorFormatter) {
    return new PublicRoomsController(stringProvider, avatarRenderer, errorFormatter);
  }
}
