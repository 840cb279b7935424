/*
 * Declares the hook a component implements to inject KeysBackupSettingsFragment.
 */
package io.valleria.app.features.crypto.keysbackup.settings;

public interface KeysBackupSettingsFragment_GeneratedInjector {
  void injectKeysBackupSettingsFragment(KeysBackupSettingsFragment keysBackupSettingsFragment);
}
