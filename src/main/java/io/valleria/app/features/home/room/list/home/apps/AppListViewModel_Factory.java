/*
 * Builds AppListViewModel instances whose starting AppListViewState is given by the caller at
 * creation time. The session and string provider come from injected providers. This class has no
 * no-argument get, so AppListViewModel_Factory_Impl wraps it to serve AppListViewModel.Factory.
 */
package io.valleria.app.features.home.room.list.home.apps;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class AppListViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public AppListViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Each call fetches a session and a string provider again and builds a new view model around the
   * state passed in.
   */
  public AppListViewModel get(AppListViewState appListViewState) {
    return newInstance(appListViewState, sessionProvider.get(), stringProvider.get());
  }

  public static AppListViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new AppListViewModel_Factory(sessionProvider, stringProvider);
  }

  /**
   * Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider before
   * being stored.
   */
  public static AppListViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new AppListViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static AppListViewModel newInstance(AppListViewState appListViewState, Session session,
      StringProvider stringProvider) {
    return new AppListViewModel(appListViewState, session, stringProvider);
  }
}
