package io.valleria.app.features.home.room.detail.search;

import inject.Provider2;
import inject.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * The initial state comes from the caller, and the session comes from the provider.
 */
public final class SearchViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  public SearchViewModel_Factory(Provider2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SearchViewModel_Factory create(Provider2<Session> sessionProvider) {
    return new SearchViewModel_Factory(sessionProvider);
  }

  /**
   * Accepts a javax.inject Provider by adapting it to Provider2.
   */
  public static SearchViewModel_Factory create(Provider<Session> sessionProvider) {
    return new SearchViewModel_Factory(ProviderAdapter.adapt(sessionProvider));
  }

  public static SearchViewModel newInstance(SearchViewState initialState, Session session) {
    return new SearchViewModel(initialState, session);
  }

  /**
   * A session is fetched from the provider on every call.
   */
  public SearchViewModel get(SearchViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
