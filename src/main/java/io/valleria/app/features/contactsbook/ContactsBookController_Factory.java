/*
 * Builds ContactsBookController from three providers, a string provider, an avatar renderer and an
 * error formatter, for the dependency graph. Either create overload yields a factory; get pulls
 * one value from each provider and hands them to newInstance, which calls the constructor, so
 * every get call returns a new controller.
 */
package io.valleria.app.features.contactsbook;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.StringProvider;

public final class ContactsBookController_Factory implements Factory {
  /**
   * Stored untyped; get casts each value it returns, so a provider of the wrong type fails with
   * ClassCastException at get time, not at construction.
   */
  private final Provider stringProvider;

  private final Provider avatarRendererProvider;

  private final Provider errorFormatterProvider;

  public ContactsBookController_Factory(Provider stringProvider,
      Provider avatarRendererProvider,
      Provider errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public ContactsBookController get() {
    // Providers are read left to right in constructor order: strings, avatar renderer, then error
    // formatter.
    return newInstance((StringProvider) stringProvider.get(), (AvatarRenderer) avatarRendererProvider.get(),
        (io.valleria.core.error.ErrorFormatter) errorFormatterProvider.get());
  }

  /**
   * Overload for javax.inject Providers. Each one is passed through Providers.asDaggerProvider before storage, so both
   * create paths end with the same field type.
   */
  public static ContactsBookController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<io.valleria.core.error.ErrorFormatter> errorFormatterProvider) {
    return new ContactsBookController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(avatarRendererProvider),
        Providers.asDaggerProvider(errorFormatterProvider));
  }

  public static ContactsBookController_Factory create(Provider stringProvider,
      Provider avatarRendererProvider,
      Provider errorFormatterProvider) {
    return new ContactsBookController_Factory(stringProvider, avatarRendererProvider, errorFormatterProvider);
  }

  /**
   * Static so callers that already hold the three values can build a controller without any
   * providers.
   */
  public static ContactsBookController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, io.valleria.core.error.ErrorFormatter errorFormatter) {
    return new ContactsBookController(stringProvider, avatarRenderer, errorFormatter);
  }
}
