/*
 * Builds KeysBackupSettingsRecyclerViewController instances for Dagger from three providers:
 * strings, preferences and the session. Each get() call pulls one value from every provider and
 * passes them, in that order, to newInstance, which calls the controller constructor. The two
 * create overloads differ only in whether the providers are first adapted from javax.inject to
 * Dagger's own Provider type.
 */
package io.valleria.app.features.crypto.keysbackup.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

public final class KeysBackupSettingsRecyclerViewController_Factory implements Factory<KeysBackupSettingsRecyclerViewController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public KeysBackupSettingsRecyclerViewController_Factory(Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public KeysBackupSettingsRecyclerViewController get() {
    // A new controller is built on every call; whether the three dependencies are shared objects
    // depends on the providers passed in, not on this factory.
    return newInstance(stringProvider.get(), vectorPreferencesProvider.get(), sessionProvider.get());
  }

  public static KeysBackupSettingsRecyclerViewController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<Session> sessionProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the fields always hold
    // Dagger's Provider type.
    return new KeysBackupSettingsRecyclerViewController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static KeysBackupSettingsRecyclerViewController_Factory create(
      Provider<StringProvider> stringProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new KeysBackupSettingsRecyclerViewController_Factory(stringProvider, vectorPreferencesProvider, sessionProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the controller without going
   * through providers.
   */
  public static KeysBackupSettingsRecyclerViewController newInstance(StringProvider stringProvider,
      VectorPreferences vectorPreferences, Session session) {
    return new KeysBackupSettingsRecyclerViewController(stringProvider, vectorPreferences, session);
  }
}
