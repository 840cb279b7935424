/*
 * Builds KeysBackupRestoreFromPassphraseViewModel instances for Dagger. The factory holds a
 * StringProvider provider, and each get() pulls a value from it and passes it to newInstance,
 * which calls the view model constructor.
 */
package io.valleria.app.features.crypto.keysbackup.restore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class KeysBackupRestoreFromPassphraseViewModel_Factory implements Factory<KeysBackupRestoreFromPassphraseViewModel> {
  private final Provider<StringProvider> stringProvider;

  public KeysBackupRestoreFromPassphraseViewModel_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public KeysBackupRestoreFromPassphraseViewModel get() {
    // Nothing is cached here, so each call yields a new view model.
    return newInstance(stringProvider.get());
  }

  /**
   * Wraps a plain javax Provider, so both create overloads reach the same dagger Provider-based
   * constructor.
   */
  public static KeysBackupRestoreFromPassphraseViewModel_Factory create(
      javax.inject.Provider<StringProvider> stringProvider) {
    // Both create overloads build the same factory; this one adapts the javax form first.
    return new KeysBackupRestoreFromPassphraseViewModel_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static KeysBackupRestoreFromPassphraseViewModel_Factory create(
      Provider<StringProvider> stringProvider) {
    return new KeysBackupRestoreFromPassphraseViewModel_Factory(stringProvider);
  }

  /**
   * Static, so a caller that already has a StringProvider can build the view model without a
   * factory instance.
   */
  public static KeysBackupRestoreFromPassphraseViewModel newInstance(StringProvider stringProvider) {
    return new KeysBackupRestoreFromPassphraseViewModel(stringProvider);
  }
}
