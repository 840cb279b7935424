/*
 * Describes a backup key: encryption, backup version, recovery key and signing info.
 */
package chat.keysbackup;

public interface KeysBackupKey {
    String encrypt(String plaintext, String key, String iv);

    String getBackupVersion();

    String getRecoveryKey();

    KeysBackupKeyInfo getSigningKey();
}
