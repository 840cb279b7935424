package crypto.backup;

import kotlin.coroutines.Continuation;

import app.progress.ProgressCallback;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface KeyBackupService {
    Object createKeyBackup(String userId, String keyId, String name, RequestSigner requestSigner, ProgressCallback progressCallback, Continuation continuation);

    /**
     * Creates the storage key keyId (a new id when null) named name from keySpec, with the
     * passphrase parameters the spec holds; it becomes the default key and stays open.
     */
    Object createKey(String keyId, String name, KeySpec keySpec, Continuation continuation);

    boolean isBackupSupported();

    SecretAccessResult openSecretStore(List names, String keyId);

    Object storeSecrets(String name, String keyId, List list, Continuation continuation);

    Object getKeyBackupVersion(Continuation continuation);

    Object fetchBackupKey(String keyId, Continuation continuation);

    Object backupSecrets(String name, String keyId, KeySpec keySpec, Continuation continuation);

    KeyInfo getKey(String keyId);

    Object restoreBackup(String currentUserId, KeySpec secretKey, String keyId, RequestSigner requestSigner, Continuation continuation);

    KeyInfo getDefaultKey();

    boolean hasBackupVersion();

    /**
     * Helpers to check whether megolm backup or cross-signing secrets can be accessed.
     */
    abstract class KeyBackupUtils {
        /**
         * Passes all three cross-signing names in a single call. Only a Success result counts; any
         * other SecretAccessResult gives false.
         */
        public static boolean hasCrossSigningKeys(KeyBackupService keyBackupService) {
            return keyBackupService.openSecretStore(CollectionsKt.listOf(new String[]{"m.cross_signing.master", "m.cross_signing.user_signing", "m.cross_signing.self_signing"}), null) instanceof SecretAccessResult.Success;
        }

        public static boolean hasMegolmBackup(KeyBackupService keyBackupService) {
            // Same check for the single megolm backup secret: true only on Success.
            return keyBackupService.openSecretStore(CollectionsKt.listOf("m.megolm_backup.v1"), null) instanceof SecretAccessResult.Success;
        }
    }
}
