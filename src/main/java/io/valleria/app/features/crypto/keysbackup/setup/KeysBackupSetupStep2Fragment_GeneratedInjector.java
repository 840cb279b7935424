/*
 * Declares the single method a Dagger component implements to inject a
 * KeysBackupSetupStep2Fragment.
 */
package io.valleria.app.features.crypto.keysbackup.setup;

public interface KeysBackupSetupStep2Fragment_GeneratedInjector {
  void injectKeysBackupSetupStep2Fragment(KeysBackupSetupStep2Fragment keysBackupSetupStep2Fragment);
}
