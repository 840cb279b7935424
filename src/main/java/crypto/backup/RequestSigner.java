package crypto.backup;

import java.util.Map;

/**
 * Provides signatures used by {@link KeyBackupService}.
 */
public interface RequestSigner {
    /**
     * Returns the signature map for path. createKeyBackup and restoreBackup take it.
     */
    Map sign(String path);
}
