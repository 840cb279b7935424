package io.valleria.app.features.crypto.verification.user;

import Fi.f_2;
import Fi.g_2;

import matrix.MatrixProvider;

import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * This implements no factory interface. The initial state arrives at call time and the other four
 * dependencies come from providers.
 */
public final class UserVerificationViewModel_Factory {
  private final f_2 sessionProvider;

  private final f_2 supportedVerificationMethodsProvider;

  private final f_2 stringProvider;

  private final f_2 matrixProvider;

  public UserVerificationViewModel_Factory(f_2 sessionProvider,
      f_2 supportedVerificationMethodsProvider,
      f_2 stringProvider, f_2 matrixProvider) {
    this.sessionProvider = sessionProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.stringProvider = stringProvider;
    this.matrixProvider = matrixProvider;
  }

  /**
   * Each call builds a new view model. The argument order must match the UserVerificationViewModel
   * constructor.
   */
  public UserVerificationViewModel get(UserVerificationViewState initialState) {
    return newInstance(initialState, (Session) sessionProvider.get(), (SupportedVerificationMethodsProvider) supportedVerificationMethodsProvider.get(), (StringProvider) stringProvider.get(), (MatrixProvider) matrixProvider.get());
  }

  public static UserVerificationViewModel_Factory create(f_2 sessionProvider,
      f_2 supportedVerificationMethodsProvider,
      f_2 stringProvider, f_2 matrixProvider) {
    return new UserVerificationViewModel_Factory(sessionProvider, supportedVerificationMethodsProvider, stringProvider, matrixProvider);
  }

  public static UserVerificationViewModel_Factory create(
      Provider sessionProvider,
      Provider supportedVerificationMethodsProvider,
      Provider stringProvider,
      Provider matrixProvider) {
    return new UserVerificationViewModel_Factory(g_2.a(sessionProvider), g_2.a(supportedVerificationMethodsProvider), g_2.a(stringProvider), g_2.a(matrixProvider));
  }

  /**
   * This builds the view model from ready values and reads no provider.
   */
  public static UserVerificationViewModel newInstance(UserVerificationViewState initialState,
      Session session, SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      StringProvider stringProvider, MatrixProvider matrixProvider) {
    return new UserVerificationViewModel(initialState, session, supportedVerificationMethodsProvider, stringProvider, matrixProvider);
  }
}
