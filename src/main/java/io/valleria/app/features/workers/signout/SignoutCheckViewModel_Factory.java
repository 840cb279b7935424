package io.valleria.app.features.workers.signout;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.crypto.keys.KeysExporter;
import io.valleria.auth.api.session.Session;

/**
 * Combines a caller-supplied initial state with a Session and KeysExporter taken from providers.
 * The state is an argument to get, never injected.
 */
public final class SignoutCheckViewModel_Factory {
  private final f_2<Session> sessionProvider;

  private final f_2<KeysExporter> keysExporterProvider;

  public SignoutCheckViewModel_Factory(f_2<Session> sessionProvider,
      f_2<KeysExporter> keysExporterProvider) {
    this.sessionProvider = sessionProvider;
    this.keysExporterProvider = keysExporterProvider;
  }

  public static SignoutCheckViewModel_Factory create(f_2<Session> sessionProvider,
      f_2<KeysExporter> keysExporterProvider) {
    return new SignoutCheckViewModel_Factory(sessionProvider, keysExporterProvider);
  }

  /**
   * Argument order matches the other create: Session, then KeysExporter.
   */
  public static SignoutCheckViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<KeysExporter> keysExporterProvider) {
    return new SignoutCheckViewModel_Factory(g_2.a(sessionProvider), g_2.a(keysExporterProvider));
  }

  public static SignoutCheckViewModel newInstance(SignoutCheckViewState initialState,
      Session session, KeysExporter keysExporter) {
    return new SignoutCheckViewModel(initialState, session, keysExporter);
  }

  public SignoutCheckViewModel get(SignoutCheckViewState initialState) {
    // Both providers are asked on each call, so every view model gets their values at that moment.
    return newInstance(initialState, sessionProvider.get(), keysExporterProvider.get());
  }
}
