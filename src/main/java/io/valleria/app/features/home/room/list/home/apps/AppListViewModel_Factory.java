package io.valleria.app.features.home.room.list.home.apps;

import injection.Provider2;
import injection.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Assisted factory. The caller supplies the view state, while the session and string provider are
 * fetched from their providers on every get.
 */
public final class AppListViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  private final Provider2<StringProvider> stringProvider;

  public AppListViewModel_Factory(Provider2<Session> sessionProvider,
      Provider2<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public AppListViewModel get(AppListViewState appListViewState) {
    return newInstance(appListViewState, sessionProvider.get(), stringProvider.get());
  }

  public static AppListViewModel_Factory create(Provider2<Session> sessionProvider,
      Provider2<StringProvider> stringProvider) {
    return new AppListViewModel_Factory(sessionProvider, stringProvider);
  }

  public static AppListViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new AppListViewModel_Factory(ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(stringProvider));
  }

  /**
   * Builds the view model straight from ready values, with no provider lookup.
   */
  public static AppListViewModel newInstance(AppListViewState appListViewState, Session session,
      StringProvider stringProvider) {
    return new AppListViewModel(appListViewState, session, stringProvider);
  }
}
