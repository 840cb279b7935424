package io.valleria.app.features.contactsbook;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Adapts ContactsBookViewModel.Factory to the delegate. create passes the state through unchanged.
 */
public final class ContactsBookViewModel_Factory_Impl implements ContactsBookViewModel.Factory {
  private final ContactsBookViewModel_Factory delegateFactory;

  public ContactsBookViewModel_Factory_Impl(ContactsBookViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactsBookViewModel create(ContactsBookViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods wrap the same new adapter through d_2.a. They differ only in the declared
   * return type.
   */
  public static Provider<ContactsBookViewModel.Factory> create(
      ContactsBookViewModel_Factory delegateFactory) {
    return d_2.a(new ContactsBookViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2 createFactoryProvider(ContactsBookViewModel_Factory delegateFactory) {
    return d_2.a(new ContactsBookViewModel_Factory_Impl(delegateFactory));
  }
}
