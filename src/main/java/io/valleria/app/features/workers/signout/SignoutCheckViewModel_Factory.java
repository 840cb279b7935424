/*
 * Builds a SignoutCheckViewModel from a caller-supplied initial state, a Session and a
 * KeysExporter. get pulls both dependencies from their providers on every call and passes them,
 * with the state, to newInstance. Callers holding all three values can use newInstance directly.
 * Both create overloads only store the providers.
 */
package io.valleria.app.features.workers.signout;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.crypto.keys.KeysExporter;
import io.valleria.auth.api.session.Session;

public final class SignoutCheckViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<KeysExporter> keysExporterProvider;

  public SignoutCheckViewModel_Factory(Provider<Session> sessionProvider,
      Provider<KeysExporter> keysExporterProvider) {
    this.sessionProvider = sessionProvider;
    this.keysExporterProvider = keysExporterProvider;
  }

  public static SignoutCheckViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<KeysExporter> keysExporterProvider) {
    return new SignoutCheckViewModel_Factory(sessionProvider, keysExporterProvider);
  }

  public static SignoutCheckViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<KeysExporter> keysExporterProvider) {
    // The javax.inject providers are each adapted, then passed in the constructor's order:
    // session, then keys exporter.
    return new SignoutCheckViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(keysExporterProvider));
  }

  public static SignoutCheckViewModel newInstance(SignoutCheckViewState initialState,
      Session session, KeysExporter keysExporter) {
    return new SignoutCheckViewModel(initialState, session, keysExporter);
  }

  public SignoutCheckViewModel get(SignoutCheckViewState initialState) {
    // Session is fetched before KeysExporter, and each call fetches both anew.
    return newInstance(initialState, sessionProvider.get(), keysExporterProvider.get());
  }
}
