/*
 * Declares the method a Dagger component implements to inject a KeysBackupSetupStep3Fragment.
 */
package io.valleria.app.features.crypto.keysbackup.setup;

public interface KeysBackupSetupStep3Fragment_GeneratedInjector {
  void injectKeysBackupSetupStep3Fragment(KeysBackupSetupStep3Fragment keysBackupSetupStep3Fragment);
}
