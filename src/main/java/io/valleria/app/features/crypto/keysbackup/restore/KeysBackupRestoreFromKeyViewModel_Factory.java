/*
 * Supplies KeysBackupRestoreFromKeyViewModel instances built from a single StringProvider. The
 * provider is read on every get, so each call returns a new view model.
 */
package io.valleria.app.features.crypto.keysbackup.restore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class KeysBackupRestoreFromKeyViewModel_Factory implements Factory<KeysBackupRestoreFromKeyViewModel> {
  private final Provider<StringProvider> stringProvider;

  public KeysBackupRestoreFromKeyViewModel_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public KeysBackupRestoreFromKeyViewModel get() {
    return newInstance(stringProvider.get());
  }

  public static KeysBackupRestoreFromKeyViewModel_Factory create(
      javax.inject.Provider<StringProvider> stringProvider) {
    // Adapts a javax.inject provider, so this overload produces the same kind of factory as the
    // one that takes a Dagger provider.
    return new KeysBackupRestoreFromKeyViewModel_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static KeysBackupRestoreFromKeyViewModel_Factory create(
      Provider<StringProvider> stringProvider) {
    return new KeysBackupRestoreFromKeyViewModel_Factory(stringProvider);
  }

  /**
   * Builds the view model straight from a ready StringProvider, without the stored provider.
   */
  public static KeysBackupRestoreFromKeyViewModel newInstance(StringProvider stringProvider) {
    return new KeysBackupRestoreFromKeyViewModel(stringProvider);
  }
}
