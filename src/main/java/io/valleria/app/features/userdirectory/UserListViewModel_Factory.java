package io.valleria.app.features.userdirectory;

import Dk.RawService;

import Fi.Provider2;
import Fi.ProviderAdapter;

import an.MatrixItemAliasProvider;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import ln.StringProvider;

/**
 * The caller passes initialState, and the other four dependencies are pulled from providers.
 */
public final class UserListViewModel_Factory {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<RawService> rawServiceProvider;

  private final Provider2<Session> sessionProvider;

  private final Provider2<MatrixItemAliasProvider> matrixItemAliasProvider;

  public UserListViewModel_Factory(Provider2<StringProvider> stringProvider,
      Provider2<RawService> rawServiceProvider, Provider2<Session> sessionProvider,
      Provider2<MatrixItemAliasProvider> matrixItemAliasProvider) {
    this.stringProvider = stringProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.sessionProvider = sessionProvider;
    this.matrixItemAliasProvider = matrixItemAliasProvider;
  }

  public UserListViewModel get(UserListViewState initialState) {
    // Every provider is queried on each call, so each view model gets whatever instances the
    // providers return at that moment.
    return newInstance(initialState, stringProvider.get(), rawServiceProvider.get(), sessionProvider.get(), matrixItemAliasProvider.get());
  }

  public static UserListViewModel_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<RawService> rawServiceProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    // Overload for javax.inject providers. Each one is adapted to Provider2 before being stored,
    // so both create paths end up with the same field types.
    return new UserListViewModel_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(rawServiceProvider), ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(matrixItemAliasProvider));
  }

  public static UserListViewModel_Factory create(
      Provider2<StringProvider> stringProvider, Provider2<RawService> rawServiceProvider,
      Provider2<Session> sessionProvider,
      Provider2<MatrixItemAliasProvider> matrixItemAliasProvider) {
    return new UserListViewModel_Factory(stringProvider, rawServiceProvider, sessionProvider, matrixItemAliasProvider);
  }

  /**
   * Argument order matches the UserListViewModel constructor.
   */
  public static UserListViewModel newInstance(UserListViewState initialState,
      StringProvider stringProvider, RawService rawService, Session session,
      MatrixItemAliasProvider matrixItemAliasProvider) {
    return new UserListViewModel(initialState, stringProvider, rawService, session, matrixItemAliasProvider);
  }
}
