/*
 * Creates a ServerBackupStatusViewModel from an initial view state given by the caller, plus a
 * Session and SharedPreferences taken from providers. get fetches both dependencies on every call,
 * Session first, and passes them with the state to newInstance. newInstance can also be used
 * directly when all three values are at hand. The create overloads only store providers.
 */
package io.valleria.app.features.workers.signout;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.SharedPreferences;

import io.valleria.auth.api.session.Session;

public final class ServerBackupStatusViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ServerBackupStatusViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static ServerBackupStatusViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ServerBackupStatusViewModel_Factory(sessionProvider, sharedPreferencesProvider);
  }

  public static ServerBackupStatusViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // Each javax.inject provider is adapted separately, in the same order that the primary
    // constructor expects.
    return new ServerBackupStatusViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static ServerBackupStatusViewModel newInstance(
      ServerBackupStatusViewState initialState, Session session,
      SharedPreferences sharedPreferences) {
    return new ServerBackupStatusViewModel(initialState, session, sharedPreferences);
  }

  public ServerBackupStatusViewModel get(ServerBackupStatusViewState initialState) {
    // Both providers are queried per call, so two view models may receive different instances if
    // the providers are unscoped.
    return newInstance(initialState, sessionProvider.get(), sharedPreferencesProvider.get());
  }
}
