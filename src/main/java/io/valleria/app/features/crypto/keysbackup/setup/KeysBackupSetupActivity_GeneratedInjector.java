/*
 * Lets inject() in Hilt_KeysBackupSetupActivity fill a KeysBackupSetupActivity's fields through
 * the activity component.
 */
package io.valleria.app.features.crypto.keysbackup.setup;

public interface KeysBackupSetupActivity_GeneratedInjector {
  void injectKeysBackupSetupActivity(KeysBackupSetupActivity keysBackupSetupActivity);
}
