package io.valleria.app.features.contactsbook;

import contacts.ContactsDataSource;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Does not implement c_2, because the initial state is only known at the call site. Only the other
 * three dependencies come from providers.
 */
public final class ContactsBookViewModel_Factory {
  private final f_2 contactsDataSourceProvider;

  private final f_2 stringProvider;

  private final f_2 sessionProvider;

  public ContactsBookViewModel_Factory(f_2 contactsDataSourceProvider,
      f_2 stringProvider, f_2 sessionProvider) {
    this.contactsDataSourceProvider = contactsDataSourceProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The caller supplies initialState. The data source, strings and session are fetched at call
   * time.
   */
  public ContactsBookViewModel get(ContactsBookViewState initialState) {
    return newInstance(initialState, (ContactsDataSource) contactsDataSourceProvider.get(),
        (StringProvider) stringProvider.get(), (Session) sessionProvider.get());
  }

  public static ContactsBookViewModel_Factory create(
      Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new ContactsBookViewModel_Factory(g_2.a(contactsDataSourceProvider), g_2.a(stringProvider),
        g_2.a(sessionProvider));
  }

  public static ContactsBookViewModel_Factory create(f_2 contactsDataSourceProvider,
      f_2 stringProvider, f_2 sessionProvider) {
    return new ContactsBookViewModel_Factory(contactsDataSourceProvider, stringProvider, sessionProvider);
  }

  public static ContactsBookViewModel newInstance(ContactsBookViewState initialState,
      ContactsDataSource contactsDataSource, StringProvider stringProvider, Session session) {
    return new ContactsBookViewModel(initialState, contactsDataSource, stringProvider, session);
  }
}
