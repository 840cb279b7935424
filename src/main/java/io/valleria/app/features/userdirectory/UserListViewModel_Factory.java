/*
 * Holds providers for the four injected dependencies of UserListViewModel and combines them with
 * an initial state that only the caller supplies. Nothing is resolved when the factory is built.
 * Each get call asks every provider for a value and hands those values, with the state, to
 * newInstance. The two create overloads differ only in the provider type they accept, and both
 * yield a factory storing dagger Providers.
 */
package io.valleria.app.features.userdirectory;

import raw.RawService;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.MatrixItemAliasProvider;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class UserListViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<MatrixItemAliasProvider> matrixItemAliasProvider;

  public UserListViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<RawService> rawServiceProvider, Provider<Session> sessionProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    this.stringProvider = stringProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.sessionProvider = sessionProvider;
    this.matrixItemAliasProvider = matrixItemAliasProvider;
  }

  /**
   * The initial state is not injected, so it arrives as an argument. Each provider is queried on
   * every call, so whether instances are shared depends on how each provider is scoped.
   */
  public UserListViewModel get(UserListViewState initialState) {
    return newInstance(initialState, stringProvider.get(), rawServiceProvider.get(), sessionProvider.get(), matrixItemAliasProvider.get());
  }

  public static UserListViewModel_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<RawService> rawServiceProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    // Overload for javax.inject providers. Each one is adapted to dagger Provider before being stored,
    // so both create paths end up with the same field types.
    return new UserListViewModel_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(rawServiceProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(matrixItemAliasProvider));
  }

  /**
   * The dagger Provider overload stores its arguments as given, with no adapting.
   */
  public static UserListViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<RawService> rawServiceProvider,
      Provider<Session> sessionProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    return new UserListViewModel_Factory(stringProvider, rawServiceProvider, sessionProvider, matrixItemAliasProvider);
  }

  /**
   * Static so that callers holding already-resolved dependencies can build the view model
   * directly, without a factory instance or providers.
   */
  public static UserListViewModel newInstance(UserListViewState initialState,
      StringProvider stringProvider, RawService rawService, Session session,
      MatrixItemAliasProvider matrixItemAliasProvider) {
    return new UserListViewModel(initialState, stringProvider, rawService, session, matrixItemAliasProvider);
  }
}
