/*
 * Declares the hook a component implements to inject a KeysBackupRestoreSuccessFragment.
 */
package io.valleria.app.features.crypto.keysbackup.restore;

public interface KeysBackupRestoreSuccessFragment_GeneratedInjector {
  void injectKeysBackupRestoreSuccessFragment(
      KeysBackupRestoreSuccessFragment keysBackupRestoreSuccessFragment);
}
