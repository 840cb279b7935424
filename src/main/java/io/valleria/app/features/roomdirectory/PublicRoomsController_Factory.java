/*
 * Dagger factory that builds a PublicRoomsController from providers of a StringProvider, an
 * AvatarRenderer and an ErrorFormatter. The constructor and both create overloads only store the
 * providers. Nothing is resolved until get, which calls each provider and passes the cast results
 * to newInstance.
 */
package io.valleria.app.features.roomdirectory;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.error.ErrorFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class PublicRoomsController_Factory implements Factory {
  /**
   * Raw dagger Provider; get casts its result to StringProvider, so a provider of the wrong type
   * fails there with ClassCastException.
   */
  private final Provider stringProvider;

  private final Provider avatarRendererProvider;

  private final Provider errorFormatterProvider;

  public PublicRoomsController_Factory(Provider stringProvider,
      Provider avatarRendererProvider,
      Provider errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public PublicRoomsController get() {
    // Each call builds a new controller through newInstance; the factory keeps no instance between
    // calls.
    return newInstance((StringProvider) stringProvider.get(), (AvatarRenderer) avatarRendererProvider.get(),
        (ErrorFormatter) errorFormatterProvider.get());
  }

  /**
   * Takes javax.inject providers and wraps each with Providers, so the factory only ever
   * stores dagger Provider.
   */
  public static PublicRoomsController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
    return new PublicRoomsController_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(errorFormatterProvider));
  }

  /**
   * Overload for providers that are already dagger Providers; they are stored as given, without
   * wrapping.
   */
  public static PublicRoomsController_Factory create(
      Provider stringProvider, Provider avatarRendererProvider,
      Provider errorFormatterProvider) {
    return new PublicRoomsController_Factory(stringProvider, avatarRendererProvider, errorFormatterProvider);
  }

  /**
   * Builds the controller directly from resolved dependencies without any providers; get delegates
   * here.
   */
  public static PublicRoomsController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, ErrorFormatter errorFormatter) {
    return new PublicRoomsController(stringProvider, avatarRenderer, errorFormatter);
  }
}
