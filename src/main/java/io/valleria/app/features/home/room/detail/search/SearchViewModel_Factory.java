/*
 * Builds SearchViewModel instances by pairing a caller-supplied SearchViewState with a Session
 * fetched from a provider: the static create overloads wrap that provider, get fetches the
 * Session, and newInstance calls the constructor.
 */
package io.valleria.app.features.home.room.detail.search;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class SearchViewModel_Factory {
  /**
   * Queried on each get call rather than at construction, so every view model receives the Session
   * the provider yields at that moment.
   */
  private final Provider<Session> sessionProvider;

  public SearchViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SearchViewModel_Factory create(Provider<Session> sessionProvider) {
    return new SearchViewModel_Factory(sessionProvider);
  }

  /**
   * Accepts a javax.inject Provider by adapting it to dagger Provider.
   */
  public static SearchViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new SearchViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static SearchViewModel newInstance(SearchViewState initialState, Session session) {
    return new SearchViewModel(initialState, session);
  }

  public SearchViewModel get(SearchViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
