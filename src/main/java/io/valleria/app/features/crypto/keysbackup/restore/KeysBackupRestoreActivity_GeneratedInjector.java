/*
 * Declares the one method that injects dependencies into a KeysBackupRestoreActivity instance.
 */
package io.valleria.app.features.crypto.keysbackup.restore;

public interface KeysBackupRestoreActivity_GeneratedInjector {
  void injectKeysBackupRestoreActivity(KeysBackupRestoreActivity keysBackupRestoreActivity);
}
