/*
 * Keeps providers for the three dependencies SharedSecureStorageViewModel gets from Dagger: a
 * StringProvider, a Session and a Matrix. The initial view state arrives per call.
 * get(initialState) resolves each provider and passes the state first, then the three values, to
 * newInstance, which calls the constructor. The class implements no Dagger interface itself;
 * SharedSecureStorageViewModel_Factory_Impl adapts it to the view model's Factory.
 */
package io.valleria.app.features.crypto.quads;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.chat.api.Matrix;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class SharedSecureStorageViewModel_Factory  {
  private final Provider< StringProvider > stringProvider;

  private final Provider< Session > sessionProvider;

  private final Provider< Matrix > matrixProvider;

  public SharedSecureStorageViewModel_Factory(Provider< StringProvider > stringProvider,
      Provider< Session > sessionProvider, Provider< Matrix > matrixProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
    this.matrixProvider = matrixProvider;
  }

  /**
   * Combines the state supplied at runtime with freshly resolved dependencies, so each call builds
   * a new view model for that state.
   */
  public SharedSecureStorageViewModel get(SharedSecureStorageViewState initialState) {
    return newInstance(initialState, stringProvider.get(), sessionProvider.get(),
        matrixProvider.get());
  }

  public static SharedSecureStorageViewModel_Factory create(
      javax.inject.Provider< StringProvider > stringProvider,
      javax.inject.Provider< Session > sessionProvider,
      javax.inject.Provider< Matrix > matrixProvider) {
    // The javax.inject providers are wrapped into the Dagger provider type; their order must match
    // the constructor's.
    return new SharedSecureStorageViewModel_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(matrixProvider));
  }

  public static SharedSecureStorageViewModel_Factory create(
      Provider< StringProvider > stringProvider, Provider< Session > sessionProvider,
      Provider< Matrix > matrixProvider) {
    return new SharedSecureStorageViewModel_Factory(stringProvider, sessionProvider, matrixProvider);
  }

  /**
   * The argument order matches the constructor: initial state, then StringProvider, Session and
   * Matrix.
   */
  public static SharedSecureStorageViewModel newInstance(SharedSecureStorageViewState initialState,
      StringProvider stringProvider, Session session, Matrix matrixProvider) {
    return new SharedSecureStorageViewModel(initialState, stringProvider, session, matrixProvider);
  }
}
