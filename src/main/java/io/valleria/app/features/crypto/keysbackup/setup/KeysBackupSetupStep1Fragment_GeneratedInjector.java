/*
 * Lets inject() in Hilt_KeysBackupSetupStep1Fragment fill a KeysBackupSetupStep1Fragment's fields
 * through the fragment component.
 */
package io.valleria.app.features.crypto.keysbackup.setup;

public interface KeysBackupSetupStep1Fragment_GeneratedInjector {
  void injectKeysBackupSetupStep1Fragment(KeysBackupSetupStep1Fragment keysBackupSetupStepFragment);
}
