package io.valleria.app.features.contactsbook;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

/**
 * Sets the controller field on a ContactsBookFragment.
 */
public final class ContactsBookFragment_MembersInjector implements b_2 {
  private final f_2 contactsBookControllerProvider;

  public ContactsBookFragment_MembersInjector(
      f_2 contactsBookControllerProvider) {
    this.contactsBookControllerProvider = contactsBookControllerProvider;
  }

  public static b_2 create(
      Provider<ContactsBookController> contactsBookControllerProvider) {
    return new ContactsBookFragment_MembersInjector(g_2.a(contactsBookControllerProvider));
  }

  public static b_2 create(f_2 contactsBookControllerProvider) {
    return new ContactsBookFragment_MembersInjector(contactsBookControllerProvider);
  }

  /**
   * Casts its argument, so any instance other than ContactsBookFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ContactsBookFragment) instance);
  }

  public void injectMembers(ContactsBookFragment instance) {
    // Each call stores whatever the provider returns at that moment.
    injectContactsBookController(instance, (ContactsBookController) contactsBookControllerProvider.get());
  }

  public static void injectContactsBookController(ContactsBookFragment instance,
      ContactsBookController contactsBookController) {
    // Writes the field directly, so contactsBookController must stay accessible from this package.
    instance.contactsBookController = contactsBookController;
  }
}
