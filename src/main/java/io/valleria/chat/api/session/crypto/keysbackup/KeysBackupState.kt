package io.valleria.chat.api.session.crypto.keysbackup

/**
 * Where the backup of the room keys stands on this device.
 */
enum class KeysBackupState {
    Unknown,
    CheckingBackUpOnHomeserver,
    /** The homeserver holds another backup version than the one this device knows. */
    WrongBackUpVersion,
    Disabled,
    /** A backup exists, but this device has no trusted signature of it. */
    NotTrusted,
    Enabling,
    ReadyToBackUp,
    WillBackUp,
    BackingUp;

    fun isEnabled(): Boolean = this == ReadyToBackUp || this == WillBackUp || this == BackingUp
}
