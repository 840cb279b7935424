/*
 * Creates KeysBackupSettingsViewModel objects that need a caller-supplied
 * KeysBackupSettingViewState alongside an injected Session. It does not implement Factory and has
 * no no-argument get(); instead get(state) reads the session provider on each call and hands both
 * values to newInstance.
 */
package io.valleria.app.features.crypto.keysbackup.settings;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class KeysBackupSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public KeysBackupSettingsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * KeysBackupSettingsViewModel_Factory_Impl.create forwards its view state here.
   */
  public KeysBackupSettingsViewModel get(KeysBackupSettingViewState state) {
    return newInstance(state, sessionProvider.get());
  }

  public static KeysBackupSettingsViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider) {
    return new KeysBackupSettingsViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static KeysBackupSettingsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new KeysBackupSettingsViewModel_Factory(sessionProvider);
  }

  public static KeysBackupSettingsViewModel newInstance(KeysBackupSettingViewState state,
      Session session) {
    return new KeysBackupSettingsViewModel(state, session);
  }
}
