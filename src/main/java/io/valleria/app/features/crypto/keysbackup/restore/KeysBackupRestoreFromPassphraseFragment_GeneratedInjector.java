/*
 * Declares the single hook a component implements to inject a
 * KeysBackupRestoreFromPassphraseFragment.
 */
package io.valleria.app.features.crypto.keysbackup.restore;

public interface KeysBackupRestoreFromPassphraseFragment_GeneratedInjector {
  void injectKeysBackupRestoreFromPassphraseFragment(
      KeysBackupRestoreFromPassphraseFragment keysBackupRestoreFromPassphraseFragment);
}
