package io.valleria.app.features.crypto.keysbackup.restore;

import injection.Factory;
import injection.InstanceProvider;
import injection.ProviderAdapter;

import matrix.MatrixSession;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Creates a new KeysBackupRestoreSharedViewModel on every get(). Both dependencies are fetched
 * fresh from their providers on each call.
 */
public final class KeysBackupRestoreSharedViewModel_Factory implements Factory<KeysBackupRestoreSharedViewModel> {
  private final InstanceProvider<StringProvider> stringProvider;

  private final InstanceProvider<MatrixSession> matrixProvider;

  public KeysBackupRestoreSharedViewModel_Factory(InstanceProvider<StringProvider> stringProvider,
      InstanceProvider<MatrixSession> matrixProvider) {
    this.stringProvider = stringProvider;
    this.matrixProvider = matrixProvider;
  }

  @Override
  public KeysBackupRestoreSharedViewModel get() {
    // The argument order must match the constructor: the string provider first, then the session.
    return newInstance(stringProvider.get(), matrixProvider.get());
  }

  /**
   * Adapts both javax Providers, so this overload ends in the same constructor as the
   * InstanceProvider one.
   */
  public static KeysBackupRestoreSharedViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<MatrixSession> matrixProvider) {
    return new KeysBackupRestoreSharedViewModel_Factory(ProviderAdapter.asInstanceProvider(stringProvider),
        ProviderAdapter.asInstanceProvider(matrixProvider));
  }

  public static KeysBackupRestoreSharedViewModel_Factory create(
      InstanceProvider<StringProvider> stringProvider, InstanceProvider<MatrixSession> matrixProvider) {
    return new KeysBackupRestoreSharedViewModel_Factory(stringProvider, matrixProvider);
  }

  /**
   * Despite its name, matrixProvider here is the session itself, not a provider.
   */
  public static KeysBackupRestoreSharedViewModel newInstance(StringProvider stringProvider,
      MatrixSession matrixProvider) {
    return new KeysBackupRestoreSharedViewModel(stringProvider, matrixProvider);
  }
}
