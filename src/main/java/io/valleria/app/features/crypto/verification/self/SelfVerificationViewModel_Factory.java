/*
 * Builds SelfVerificationViewModel from a state passed at call time plus five provider-backed
 * dependencies. It implements no factory interface itself; SelfVerificationViewModel_Factory_Impl
 * wraps it to supply SelfVerificationViewModel.Factory. As in the other factories, the create
 * overloads accept Dagger or javax providers and adapt the javax ones.
 */
package io.valleria.app.features.crypto.verification.self;

import raw.RawService;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import io.valleria.auth.api.session.Session;

import io.valleria.chat.api.Matrix;
import io.valleria.core.resources.StringProvider;

public final class SelfVerificationViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Matrix> matrixProvider;

  public SelfVerificationViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<RawService> rawServiceProvider, Provider<StringProvider> stringProvider,
      Provider<Matrix> matrixProvider) {
    this.sessionProvider = sessionProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.stringProvider = stringProvider;
    this.matrixProvider = matrixProvider;
  }

  /**
   * Only the state comes from the caller; session, methods provider, raw service, strings and
   * matrix are read from their providers on each call.
   */
  public SelfVerificationViewModel get(SelfVerificationViewState state) {
    return newInstance(state, sessionProvider.get(), supportedVerificationMethodsProvider.get(), rawServiceProvider.get(), stringProvider.get(), matrixProvider.get());
  }

  public static SelfVerificationViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      javax.inject.Provider<RawService> rawServiceProvider, javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<Matrix> matrixProvider) {
    // Every javax provider is adapted so that both create overloads produce the same field types.
    return new SelfVerificationViewModel_Factory(Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(supportedVerificationMethodsProvider),
        Providers.asDaggerProvider(rawServiceProvider), Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(matrixProvider));
  }

  public static SelfVerificationViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<RawService> rawServiceProvider, Provider<StringProvider> stringProvider,
      Provider<Matrix> matrixProvider) {
    return new SelfVerificationViewModel_Factory(sessionProvider, supportedVerificationMethodsProvider, rawServiceProvider, stringProvider, matrixProvider);
  }

  public static SelfVerificationViewModel newInstance(SelfVerificationViewState state,
      Session session,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      RawService rawService, StringProvider stringProvider, Matrix matrix) {
    // The constructor argument order is state first, then the five dependencies in field order.
    return new SelfVerificationViewModel(state, session, supportedVerificationMethodsProvider, rawService, stringProvider, matrix);
  }
}
