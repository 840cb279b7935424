/*
 * Declares key backup operations: starting, checking, encrypting, restoring, deleting and
 * versioning backups, plus listener registration for state changes. Methods taking a Continuation
 * are Kotlin suspend functions seen from Java. They return either their result or a suspension
 * marker, so Java callers must run them through coroutine machinery.
 */
package chat.keysbackup;

import io.valleria.chat.api.session.crypto.keysbackup.KeysBackupState;
import io.valleria.chat.api.session.crypto.keysbackup.KeysVersionResult;

import kotlin.coroutines.Continuation;
import app.progress.ProgressCallback;
import app.progress.StepProgressListener;

public interface KeysBackupManager {
    Object checkBackup(Continuation continuation);

    Object restoreBackup(KeysVersionResult keysVersionResult, Continuation continuation);

    byte[] decryptBackup(String password, String salt, int iterations, ProgressCallback progressCallback);

    Object prepareRestore(KeysVersionResult keysVersionResult, boolean force, Continuation continuation);

    Object deleteBackup(String version, Continuation continuation);

    Object saveKey(KeysBackupKey keysBackupKey, Continuation continuation);

    Object encryptBackup(String password, ProgressCallback progressCallback, Continuation continuation);

    void storeKey(KeysBackupKey keysBackupKey, String version);

    KeysBackupState getState();

    void addListener(KeysBackupListener listener);

    Object getKeyVersion(String version, Continuation continuation);

    void removeListener(KeysBackupListener listener);

    Object restoreKeysWithKey(KeysVersionResult result, KeysBackupKey keysBackupKey, String roomId, String sessionId, StepProgressListener listener, Continuation continuation);

    Object fetchVersion(Continuation continuation);

    Object resumeBackup(Continuation continuation);

    /**
     * Restores from a password, whereas restoreKeysWithKey restores from a KeysBackupKey. Both
     * take a roomId, a sessionId and a StepProgressListener for progress.
     */
    Object restoreKeys(KeysVersionResult keysVersionResult, String password, String roomId, String sessionId, StepProgressListener stepProgressListener, Continuation continuation);

    Object startBackup(Continuation continuation);

    Object joinBackup(KeysBackupJoinInfo keysBackupJoinInfo, Continuation continuation);

    KeysVersionResult getVersion();

    Object refreshBackup(Continuation continuation);

    String getCurrentVersion();
}
