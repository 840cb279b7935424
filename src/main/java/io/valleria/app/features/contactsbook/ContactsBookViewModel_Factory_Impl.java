/*
 * Adapts ContactsBookViewModel_Factory to the ContactsBookViewModel.Factory interface, passing
 * each create call's initial state to the delegate's get, which resolves the other three
 * dependencies.
 */
package io.valleria.app.features.contactsbook;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ContactsBookViewModel_Factory_Impl implements ContactsBookViewModel.Factory {
  private final ContactsBookViewModel_Factory delegateFactory;

  public ContactsBookViewModel_Factory_Impl(ContactsBookViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactsBookViewModel create(ContactsBookViewState initialState) {
    // A new ViewModel per call; nothing is cached here.
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods wrap the same new adapter through InstanceFactory.create. They differ only in the declared
   * return type.
   */
  public static javax.inject.Provider<ContactsBookViewModel.Factory> create(
      ContactsBookViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactsBookViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(ContactsBookViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactsBookViewModel_Factory_Impl(delegateFactory));
  }
}
