/*
 * Builds SpaceManageRoomsController instances from three Dagger providers: an avatar renderer, an
 * error formatter and a string provider. On each call, get asks every provider for a value, casts
 * it to the expected type and hands the values to newInstance, so each call returns a new
 * controller.
 */
package io.valleria.app.features.spaces.manage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SpaceManageRoomsController_Factory implements Factory {
  // Raw provider types; their values are only cast to concrete types inside get.
  private final Provider avatarRendererProvider;

  private final Provider errorFormatterProvider;

  private final Provider stringProvider;

  public SpaceManageRoomsController_Factory(Provider avatarRendererProvider,
      Provider errorFormatterProvider, Provider stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpaceManageRoomsController get() {
    // Each provider must yield the type it is cast to here; a provider of another type fails with
    // ClassCastException at this call.
    return newInstance((AvatarRenderer) avatarRendererProvider.get(),
        (ErrorFormatter) errorFormatterProvider.get(), (StringProvider) stringProvider.get());
  }

  // Takes javax.inject providers and passes each through Providers.asDaggerProvider. The other overload stores its
  // arguments as they are.
  public static SpaceManageRoomsController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider, javax.inject.Provider<StringProvider> stringProvider) {
    return new SpaceManageRoomsController_Factory(Providers.asDaggerProvider(avatarRendererProvider),
        Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static SpaceManageRoomsController_Factory create(Provider avatarRendererProvider,
      Provider errorFormatterProvider, Provider stringProvider) {
    return new SpaceManageRoomsController_Factory(avatarRendererProvider, errorFormatterProvider, stringProvider);
  }

  // Builds a controller straight from ready values, without the factory or its providers.
  public static SpaceManageRoomsController newInstance(AvatarRenderer avatarRenderer,
      ErrorFormatter errorFormatter, StringProvider stringProvider) {
    return new SpaceManageRoomsController(avatarRenderer, errorFormatter, stringProvider);
  }
}
