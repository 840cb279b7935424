/*
 * Declares the hook a component implements to inject KeysBackupManageActivity.
 */
package io.valleria.app.features.crypto.keysbackup.settings;

public interface KeysBackupManageActivity_GeneratedInjector {
  void injectKeysBackupManageActivity(KeysBackupManageActivity keysBackupManageActivity);
}
