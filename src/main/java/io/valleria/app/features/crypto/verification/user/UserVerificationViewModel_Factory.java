/*
 * Creates UserVerificationViewModel instances that need a runtime initial state in addition to
 * injected services. It has no argument-free get. Instead, get takes a UserVerificationViewState
 * and resolves the session, supported verification methods, strings and Matrix from providers on
 * each call. UserVerificationViewModel_Factory_Impl wraps this class, so view model creation code
 * only supplies the state.
 */
package io.valleria.app.features.crypto.verification.user;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.chat.api.Matrix;

import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class UserVerificationViewModel_Factory {
  private final Provider sessionProvider;

  private final Provider supportedVerificationMethodsProvider;

  private final Provider stringProvider;

  private final Provider matrixProvider;

  public UserVerificationViewModel_Factory(Provider sessionProvider,
      Provider supportedVerificationMethodsProvider,
      Provider stringProvider, Provider matrixProvider) {
    this.sessionProvider = sessionProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.stringProvider = stringProvider;
    this.matrixProvider = matrixProvider;
  }

  /**
   * Every call resolves all four providers again and pairs their results with the given state,
   * producing a new view model each time.
   */
  public UserVerificationViewModel get(UserVerificationViewState initialState) {
    return newInstance(initialState, (Session) sessionProvider.get(), (SupportedVerificationMethodsProvider) supportedVerificationMethodsProvider.get(), (StringProvider) stringProvider.get(), (Matrix) matrixProvider.get());
  }

  public static UserVerificationViewModel_Factory create(Provider sessionProvider,
      Provider supportedVerificationMethodsProvider,
      Provider stringProvider, Provider matrixProvider) {
    return new UserVerificationViewModel_Factory(sessionProvider, supportedVerificationMethodsProvider, stringProvider, matrixProvider);
  }

  public static UserVerificationViewModel_Factory create(
      javax.inject.Provider sessionProvider,
      javax.inject.Provider supportedVerificationMethodsProvider,
      javax.inject.Provider stringProvider,
      javax.inject.Provider matrixProvider) {
    // Each javax.inject provider is wrapped in the same position the constructor expects: session,
    // methods, strings, Matrix.
    return new UserVerificationViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(supportedVerificationMethodsProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(matrixProvider));
  }

  /**
   * Arguments follow the view model constructor: initial state first, then the four services in
   * provider order.
   */
  public static UserVerificationViewModel newInstance(UserVerificationViewState initialState,
      Session session, SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      StringProvider stringProvider, Matrix matrixProvider) {
    return new UserVerificationViewModel(initialState, session, supportedVerificationMethodsProvider, stringProvider, matrixProvider);
  }
}
