/*
 * Adapts KeysBackupSettingsViewModel_Factory to the KeysBackupSettingsViewModel.Factory interface,
 * so callers ask for a view model with only a view state and the delegate adds the session. Both
 * static methods wrap one such adapter in an InstanceFactory, so every get() on the returned
 * provider yields that same adapter object.
 */
package io.valleria.app.features.crypto.keysbackup.settings;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KeysBackupSettingsViewModel_Factory_Impl implements KeysBackupSettingsViewModel.Factory {
  private final KeysBackupSettingsViewModel_Factory delegateFactory;

  public KeysBackupSettingsViewModel_Factory_Impl(KeysBackupSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeysBackupSettingsViewModel create(KeysBackupSettingViewState viewState) {
    return delegateFactory.get(viewState);
  }

  public static Provider<KeysBackupSettingsViewModel.Factory> create(
      KeysBackupSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeysBackupSettingsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider rather than javax.inject's.
   */
  public static dagger.internal.Provider<KeysBackupSettingsViewModel.Factory> createFactoryProvider(
      KeysBackupSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeysBackupSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
