/*
 * Receives each key-backup state change as a KeysBackupState.
 */
package chat.keysbackup;

import io.valleria.chat.api.session.crypto.keysbackup.KeysBackupState;

public interface KeysBackupListener {
    void onStateChange(KeysBackupState state);

}
