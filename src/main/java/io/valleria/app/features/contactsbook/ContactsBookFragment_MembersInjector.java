/*
 * Fills ContactsBookFragment's controller field from a provider, fetching a value from it on every
 * injectMembers call.
 */
package io.valleria.app.features.contactsbook;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ContactsBookFragment_MembersInjector implements MembersInjector {
  private final Provider contactsBookControllerProvider;

  public ContactsBookFragment_MembersInjector(
      Provider contactsBookControllerProvider) {
    this.contactsBookControllerProvider = contactsBookControllerProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider<ContactsBookController> contactsBookControllerProvider) {
    return new ContactsBookFragment_MembersInjector(Providers.asDaggerProvider(contactsBookControllerProvider));
  }

  public static MembersInjector create(Provider contactsBookControllerProvider) {
    return new ContactsBookFragment_MembersInjector(contactsBookControllerProvider);
  }

  public void injectMembers(Object instance) {
    // Casts without a check, so any object that is not a ContactsBookFragment throws
    // ClassCastException.
    injectMembers((ContactsBookFragment) instance);
  }

  public void injectMembers(ContactsBookFragment instance) {
    injectContactsBookController(instance, (ContactsBookController) contactsBookControllerProvider.get());
  }

  public static void injectContactsBookController(ContactsBookFragment instance,
      ContactsBookController contactsBookController) {
    // Writes the field directly, so it must be visible from this package; static so the controller
    // can be set without a provider.
    instance.contactsBookController = contactsBookController;
  }
}
