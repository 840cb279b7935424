/*
 * Declares the hook through which the component injects ContactsBookFragment's fields.
 */
package io.valleria.app.features.contactsbook;

public interface ContactsBookFragment_GeneratedInjector {
  void injectContactsBookFragment(ContactsBookFragment contactsBookFragment);
}
