/*
 * Declares the one method that injects dependencies into a given KeysBackupRestoreFromKeyFragment.
 */
package io.valleria.app.features.crypto.keysbackup.restore;

public interface KeysBackupRestoreFromKeyFragment_GeneratedInjector {
  void injectKeysBackupRestoreFromKeyFragment(
      KeysBackupRestoreFromKeyFragment keysBackupRestoreFromKeyFragment);
}
