package io.valleria.app.features.auth;

import Fi.f_2;
import Fi.g_2;

import matrix.Matrix;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * get needs a ReAuthState from the caller. Session and matrix come from providers, while the state
 * is supplied on each call.
 */
public final class ReAuthViewModel_Factory {
  private final f_2<Session> sessionProvider;

  private final f_2<Matrix> matrixProvider;

  public ReAuthViewModel_Factory(f_2<Session> sessionProvider,
      f_2<Matrix> matrixProvider) {
    this.sessionProvider = sessionProvider;
    this.matrixProvider = matrixProvider;
  }

  /**
   * Each call builds a new view model and reads both providers again.
   */
  public ReAuthViewModel get(ReAuthState state) {
    return newInstance(state, sessionProvider.get(), matrixProvider.get());
  }

  public static ReAuthViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<Matrix> matrixProvider) {
    return new ReAuthViewModel_Factory(g_2.a(sessionProvider), g_2.a(matrixProvider));
  }

  public static ReAuthViewModel_Factory create(f_2<Session> sessionProvider,
      f_2<Matrix> matrixProvider) {
    return new ReAuthViewModel_Factory(sessionProvider, matrixProvider);
  }

  public static ReAuthViewModel newInstance(ReAuthState initialState, Session session,
      Matrix matrix) {
    return new ReAuthViewModel(initialState, session, matrix);
  }
}
