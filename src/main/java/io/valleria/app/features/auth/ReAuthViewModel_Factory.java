/*
 * Creates ReAuthViewModel objects that combine a caller-supplied ReAuthState with a Session and a
 * Matrix taken from providers. get reads both providers on every call and passes them to
 * newInstance with the state. ReAuthViewModel_Factory_Impl forwards its create calls here.
 */
package io.valleria.app.features.auth;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.chat.api.Matrix;

import io.valleria.auth.api.session.Session;

/**
 * Does not implement the zero-argument dagger Factory, because every view model needs a state that
 * only the caller has.
 */
public final class ReAuthViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<Matrix> matrixProvider;

  public ReAuthViewModel_Factory(Provider<Session> sessionProvider,
      Provider<Matrix> matrixProvider) {
    this.sessionProvider = sessionProvider;
    this.matrixProvider = matrixProvider;
  }

  /**
   * Each call reads both providers again and builds a new view model around the given state.
   */
  public ReAuthViewModel get(ReAuthState state) {
    return newInstance(state, sessionProvider.get(), matrixProvider.get());
  }

  public static ReAuthViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<Matrix> matrixProvider) {
    return new ReAuthViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(matrixProvider));
  }

  public static ReAuthViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<Matrix> matrixProvider) {
    return new ReAuthViewModel_Factory(sessionProvider, matrixProvider);
  }

  public static ReAuthViewModel newInstance(ReAuthState initialState, Session session,
      Matrix matrix) {
    return new ReAuthViewModel(initialState, session, matrix);
  }
}
