/*
 * Builds ContactsBookViewModel from a caller-supplied initial state plus a contacts data source,
 * string provider and session drawn from providers. ContactsBookViewModel_Factory_Impl wraps it to
 * serve the ViewModel's Factory interface; get reads each provider once per call and passes all
 * four values to newInstance, which calls the constructor.
 */
package io.valleria.app.features.contactsbook;

import contacts.ContactsDataSource;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

/**
 * Does not implement Factory, because the initial state is only known at the call site. Only the other
 * three dependencies come from providers.
 */
public final class ContactsBookViewModel_Factory {
  /**
   * Raw providers; get casts their values, so a mismatched type fails only when get runs.
   */
  private final Provider contactsDataSourceProvider;

  private final Provider stringProvider;

  private final Provider sessionProvider;

  public ContactsBookViewModel_Factory(Provider contactsDataSourceProvider,
      Provider stringProvider, Provider sessionProvider) {
    this.contactsDataSourceProvider = contactsDataSourceProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The state is not checked here; it reaches the constructor as given, null included.
   */
  public ContactsBookViewModel get(ContactsBookViewState initialState) {
    return newInstance(initialState, (ContactsDataSource) contactsDataSourceProvider.get(),
        (StringProvider) stringProvider.get(), (Session) sessionProvider.get());
  }

  /**
   * Each javax provider is adapted with Providers.asDaggerProvider, so both create overloads store
   * the same field type.
   */
  public static ContactsBookViewModel_Factory create(
      javax.inject.Provider<ContactsDataSource> contactsDataSourceProvider,
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<Session> sessionProvider) {
    return new ContactsBookViewModel_Factory(Providers.asDaggerProvider(contactsDataSourceProvider), Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(sessionProvider));
  }

  public static ContactsBookViewModel_Factory create(Provider contactsDataSourceProvider,
      Provider stringProvider, Provider sessionProvider) {
    return new ContactsBookViewModel_Factory(contactsDataSourceProvider, stringProvider, sessionProvider);
  }

  public static ContactsBookViewModel newInstance(ContactsBookViewState initialState,
      ContactsDataSource contactsDataSource, StringProvider stringProvider, Session session) {
    return new ContactsBookViewModel(initialState, contactsDataSource, stringProvider, session);
  }
}
