/*
 * Builds KeysBackupRestoreSharedViewModel instances for Dagger from two providers, one for
 * StringProvider and one for the Session. Each get() reads both providers, string provider first,
 * and hands the values to newInstance, which calls the view model constructor in that same
 * argument order. The create overloads differ only in whether the providers must first be adapted
 * from javax form.
 */
package io.valleria.app.features.crypto.keysbackup.restore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class KeysBackupRestoreSharedViewModel_Factory implements Factory<KeysBackupRestoreSharedViewModel> {
  private final Provider<StringProvider> stringProvider;

  /**
   * Despite its name, this supplies the Session, which newInstance passes as the view model's
   * second constructor argument.
   */
  private final Provider<Session> matrixProvider;

  public KeysBackupRestoreSharedViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> matrixProvider) {
    this.stringProvider = stringProvider;
    this.matrixProvider = matrixProvider;
  }

  @Override
  public KeysBackupRestoreSharedViewModel get() {
    // No caching happens here: each call asks both providers again and returns a new view model.
    return newInstance(stringProvider.get(), matrixProvider.get());
  }

  /**
   * Adapts both javax Providers, so this overload ends in the same constructor as the
   * dagger Provider one.
   */
  public static KeysBackupRestoreSharedViewModel_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<Session> matrixProvider) {
    return new KeysBackupRestoreSharedViewModel_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(matrixProvider));
  }

  public static KeysBackupRestoreSharedViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> matrixProvider) {
    return new KeysBackupRestoreSharedViewModel_Factory(stringProvider, matrixProvider);
  }

  public static KeysBackupRestoreSharedViewModel newInstance(StringProvider stringProvider,
      Session matrixProvider) {
    return new KeysBackupRestoreSharedViewModel(stringProvider, matrixProvider);
  }
}
