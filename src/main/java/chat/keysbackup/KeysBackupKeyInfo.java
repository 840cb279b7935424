/*
 * Exposes key parameters, with iterations boxed so null is possible.
 */
package chat.keysbackup;

public interface KeysBackupKeyInfo {
    Integer getIterations();

    String getAlgorithm();

    String getSalt();

    String getPublicKey();
}
