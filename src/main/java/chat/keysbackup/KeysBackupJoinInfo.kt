package chat.keysbackup

/**
 * What a device needs to join (create) a key backup version: its algorithm, its signed public key
 * data, and the recovery key to give the user.
 */
data class KeysBackupJoinInfo(
    val algorithm: String,
    val authData: Map<String, Any>,
    val recoveryKey: String
)
