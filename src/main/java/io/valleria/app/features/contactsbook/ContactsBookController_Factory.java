package io.valleria.app.features.contactsbook;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Builds a ContactsBookController from three dependencies. Each call to get() asks every
 * dependency for a value again.
 */
public final class ContactsBookController_Factory implements c_2 {
  private final f_2 stringProvider;

  private final f_2 avatarRendererProvider;

  private final f_2 errorFormatterProvider;

  public ContactsBookController_Factory(f_2 stringProvider,
      f_2 avatarRendererProvider,
      f_2 errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public ContactsBookController get() {
    // The unchecked casts fail with ClassCastException if a dependency yields the wrong type.
    return newInstance((StringProvider) stringProvider.get(), (AvatarRenderer) avatarRendererProvider.get(),
        (errors.ErrorFormatter) errorFormatterProvider.get());
  }

  /**
   * Overload for javax.inject Providers. Each one is passed through g_2.a before storage, so both
   * create paths end with the same field type.
   */
  public static ContactsBookController_Factory create(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<errors.ErrorFormatter> errorFormatterProvider) {
    return new ContactsBookController_Factory(g_2.a(stringProvider), g_2.a(avatarRendererProvider),
        g_2.a(errorFormatterProvider));
  }

  public static ContactsBookController_Factory create(f_2 stringProvider,
      f_2 avatarRendererProvider,
      f_2 errorFormatterProvider) {
    return new ContactsBookController_Factory(stringProvider, avatarRendererProvider, errorFormatterProvider);
  }

  /**
   * Lets callers build a controller directly, without going through providers.
   */
  public static ContactsBookController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, errors.ErrorFormatter errorFormatter) {
    return new ContactsBookController(stringProvider, avatarRenderer, errorFormatter);
  }
}
