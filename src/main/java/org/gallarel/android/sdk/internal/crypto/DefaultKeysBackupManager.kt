/*
 * Keeps an encrypted server-side backup of the machine's room keys and restores keys from it.
 * encryptBackup makes a recovery key and signed auth data. joinBackup then creates the version on
 * the server, keeps the key and calls startBackup, which exports the room keys, skips those
 * already uploaded, encrypts each one to the version's public key and uploads them. checkBackup
 * and prepareRestore compare the server's version with the held key, and restoreKeysWithKey
 * downloads, decrypts and imports the keys. All these methods share the current version, the held
 * key and the set of uploaded sessions, and they report progress through setState to the
 * listeners.
 */
package org.gallarel.android.sdk.internal.crypto

import app.progress.ProgressCallback
import app.progress.StepProgressListener
import chat.keysbackup.KeysBackupJoinInfo
import chat.keysbackup.KeysBackupKey
import chat.keysbackup.KeysBackupKeyInfo
import chat.keysbackup.KeysBackupListener
import chat.keysbackup.KeysBackupManager
import io.valleria.chat.api.session.crypto.keysbackup.KeysBackupState
import io.valleria.chat.api.session.crypto.keysbackup.KeysVersionResult
import io.valleria.common.network.executeRequest
import io.valleria.common.network.failure.Failure
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeyBackupData
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysBackupData
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.RoomKeysBackupData
import org.gallarel.rustcomponents.sdk.crypto.BackupRecoveryKey
import org.gallarel.rustcomponents.sdk.crypto.NativeCrypto
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.gallarel.rustcomponents.sdk.crypto.PkDecryptionException
import org.gallarel.rustcomponents.sdk.crypto.UniffiLib

/** A recovery key (base58) and the backup version it opens. */
internal data class RecoveryKeyBackupKey(private val recoveryKey: String, private val backupVersion: String?) : KeysBackupKey {
    /**
     * Parsed again from the base58 string on every access; nothing is cached.
     */
    private val key: BackupRecoveryKey get() = BackupRecoveryKey.fromBase58(recoveryKey)

    /** Encrypts [plaintext] to the backup public key [key] (this recovery key's when null), as a backed-up session is. */
    override fun encrypt(plaintext: String, key: String?, iv: String?): String =
            NativeCrypto.canonicalJson(UniffiLib.encryptForBackup(key ?: this.key.megolmPublicKey().publicKey, plaintext))

    /**
     * A null version never equals a server version, so startBackup does nothing with such a key.
     */
    override fun getBackupVersion(): String? = backupVersion

    override fun getRecoveryKey(): String = recoveryKey

    /**
     * Built from a freshly parsed key on each call; prepareRestore compares its public key with
     * the backup's auth_data to decide trust.
     */
    override fun getSigningKey(): KeysBackupKeyInfo = this.key.megolmPublicKey().let { public ->
        object : KeysBackupKeyInfo {
            override fun getIterations(): Int? = public.passphraseRounds
            override fun getAlgorithm(): String = public.backupAlgorithm
            override fun getSalt(): String? = public.passphraseSalt
            override fun getPublicKey(): String = public.publicKey
        }
    }
}

/**
 * The server-side backup of the room keys: a backup version holds the public half of a recovery
 * key; each room key of the machine is encrypted to it and stored under the version; restoring
 * decrypts them with the recovery key (or the passphrase it came from) and imports them.
 */
internal class DefaultKeysBackupManager(
        private val machine: OlmMachine,
        private val roomKeysApi: RoomKeysApi,
        private val signAuthData: (Map<String, Any?>) -> String,
        private val userId: String,
        private val deviceId: String,
        /** Told of the rooms whose keys a restore brought. */
        private val onRestored: (Collection<String>) -> Unit
) : KeysBackupManager {
    /**
     * Starts as Unknown and changes only through setState, so listeners see every change.
     */
    private var state = KeysBackupState.Unknown
    /**
     * Keeps the order in which listeners were added, and adding the same listener twice has no
     * effect.
     */
    private val listeners = LinkedHashSet<KeysBackupListener>()
    private var version: KeysVersionResult? = null
    private var backupKey: KeysBackupKey? = null
    /**
     * Holds "roomId|sessionId" entries for sessions already uploaded or restored; only joinBackup
     * clears it, and it lives only in this instance.
     */
    private val backedUp = HashSet<String>()

    private fun setState(newState: KeysBackupState) {
        state = newState
        // Iterates over a copy, so a listener may add or remove listeners from inside its
        // callback.
        listeners.toList().forEach { it.onStateChange(newState) }
    }

    override fun getState(): KeysBackupState = state

    override fun addListener(listener: KeysBackupListener) {
        listeners += listener
    }

    override fun removeListener(listener: KeysBackupListener) {
        listeners -= listener
    }

    override fun getVersion(): KeysVersionResult? = version

    override fun getCurrentVersion(): String? = version?.version

    /**
     * The auth_data cast is unchecked, and a missing version turns into the string "null"; count
     * is kept only when it is a number.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.toVersion() = KeysVersionResult(this["algorithm"].toString(), this["auth_data"] as Map<String, Any>,
            this["version"].toString(), this["etag"]?.toString(), (this["count"] as? Number)?.toInt())

    /** The last backup version on the homeserver; null when there is none. */
    override suspend fun fetchVersion(): Any? = try {
        executeRequest(null) { roomKeysApi.getKeysBackupLastVersion() }.toVersion()
    } catch (failure: Failure.ServerError) {
        // A 404 means the server has no backup; any other server error is rethrown to the caller.
        if (failure.httpCode == 404) null else throw failure
    }

    /**
     * A null version is sent as an empty string.
     */
    override suspend fun getKeyVersion(version: String?): Any? =
            executeRequest(null) { roomKeysApi.getKeysBackupVersion(version.orEmpty()) }.toVersion()

    /** Compares the homeserver's backup with the key this device holds; the state tells the outcome. */
    override suspend fun checkBackup(): Any? {
        // This state is set before the request, so listeners see the check begin even if it fails.
        setState(KeysBackupState.CheckingBackUpOnHomeserver)
        val latest = fetchVersion() as KeysVersionResult?
        version = latest
        // Example: if the held key is bound to "3" and the server has "3", the state is
        // ReadyToBackUp; if the server has "4", it is WrongBackUpVersion; with no held key, it is
        // NotTrusted.
        setState(when {
            latest == null -> KeysBackupState.Disabled
            backupKey?.backupVersion == latest.version -> KeysBackupState.ReadyToBackUp
            backupKey != null -> KeysBackupState.WrongBackUpVersion
            else -> KeysBackupState.NotTrusted
        })
        return latest
    }

    override suspend fun refreshBackup(): Any? = checkBackup()

    /** A new recovery key (from [password] when given) and the backup data that holds its public half. */
    override suspend fun encryptBackup(password: String?, progressCallback: ProgressCallback?): Any? {
        // An empty password counts as none and gives a random key.
        val key = if (password.isNullOrEmpty()) BackupRecoveryKey() else BackupRecoveryKey.newFromPassphrase(password)
        // Progress is reported once, as complete, after the key is made.
        progressCallback?.onProgress(1, 1)
        val public = key.megolmPublicKey()
        val authData = LinkedHashMap<String, Any>().apply {
            put("public_key", public.publicKey)
            public.passphraseSalt?.let { put("private_key_salt", it) }
            public.passphraseRounds?.let { put("private_key_iterations", it) }
        }
        // The signature is computed before "signatures" is put into the map, so the signed data
        // does not include it.
        authData["signatures"] = mapOf(userId to mapOf("ed25519:$deviceId" to signAuthData(authData)))
        // The private key goes back to the caller in base58; nothing is stored until joinBackup
        // runs.
        return KeysBackupJoinInfo(public.backupAlgorithm, authData, key.toBase58())
    }

    /** Creates the backup version on the homeserver, keeps its key and backs up every room key. */
    override suspend fun joinBackup(keysBackupJoinInfo: KeysBackupJoinInfo): Any? {
        setState(KeysBackupState.Enabling)
        val created = executeRequest(null) {
            roomKeysApi.createKeysBackupVersion(mapOf("algorithm" to keysBackupJoinInfo.algorithm, "auth_data" to keysBackupJoinInfo.authData))
        }
        val newVersion = created["version"].toString()
        // Binds the new key to the server-assigned version. The set is cleared because earlier
        // uploads belong to the old version, so startBackup then uploads every room key.
        storeKey(RecoveryKeyBackupKey(keysBackupJoinInfo.recoveryKey, newVersion), newVersion)
        version = KeysVersionResult(keysBackupJoinInfo.algorithm, keysBackupJoinInfo.authData, newVersion)
        backedUp.clear()
        setState(KeysBackupState.ReadyToBackUp)
        startBackup()
        return version
    }

    /** A new backup (from [passphrase] when given) joined at once; its recovery key. */
    suspend fun setUp(passphrase: String?, forceReset: Boolean): String {
        // When forcing, the known current version is deleted first; that also drops the held key
        // and sets the state to Disabled.
        if (forceReset) version?.let { deleteBackup(it.version) }
        val info = encryptBackup(passphrase, null) as KeysBackupJoinInfo
        joinBackup(info)
        return info.recoveryKey
    }

    override fun storeKey(keysBackupKey: KeysBackupKey, version: String?) {
        // The explicit version overrides the key's own, and any KeysBackupKey is rewrapped as a
        // RecoveryKeyBackupKey.
        backupKey = RecoveryKeyBackupKey(keysBackupKey.recoveryKey, version ?: keysBackupKey.backupVersion)
    }

    override suspend fun saveKey(keysBackupKey: KeysBackupKey): Any? {
        storeKey(keysBackupKey, keysBackupKey.backupVersion)
        return Unit
    }

    /** Uploads the room keys not yet in the backup. */
    override suspend fun startBackup(): Any? {
        // Nothing is uploaded without a known version.
        val current = version ?: return 0
        // Nothing is uploaded unless the held key is bound to that same version.
        val key = backupKey?.takeIf { it.backupVersion == current.version } ?: return 0
        // Encryption uses the public key published in the version's auth_data, not the held key's
        // own.
        val publicKey = current.authData["public_key"].toString()
        // Example: if 5 keys are exported and 3 are already in backedUp, only 2 remain pending.
        val pending = machine.exportRoomKeys().filter { "${it["room_id"]}|${it["session_id"]}" !in backedUp }
        if (pending.isEmpty()) return 0
        setState(KeysBackupState.BackingUp)
        val data = KeysBackupData()
        pending.forEach { session ->
            val sessionData = session - "room_id" - "session_id" - "first_message_index"
            // The encrypted JSON is parsed back into a map so it can go into the request body.
            val encrypted = NativeCrypto.parseJson(key.encrypt(NativeCrypto.canonicalJson(sessionData), publicKey, null))!!
            // Sessions are grouped by room, then keyed by session id.
            data.roomIdToRoomKeysBackupData.getOrPut(session["room_id"].toString()) { RoomKeysBackupData() }
                    .sessionIdToKeyBackupData[session["session_id"].toString()] =
                    KeyBackupData((session["first_message_index"] as Number).toLong(), 0, false, encrypted)
        }
        executeRequest(null) { roomKeysApi.storeSessionsData(current.version, data) }
        // Sessions are marked only after the upload request returns, so a failed request leaves
        // them pending for the next call.
        pending.forEach { backedUp += "${it["room_id"]}|${it["session_id"]}" }
        setState(KeysBackupState.ReadyToBackUp)
        // Returns the number uploaded, or 2 in the example above.
        return pending.size
    }

    override suspend fun resumeBackup(): Any? = startBackup()

    /** Trusts [keysVersionResult] when the key this device holds opens it ([force]: keeps it as the current version anyway). */
    override suspend fun prepareRestore(keysVersionResult: KeysVersionResult, force: Boolean): Any? {
        val key = backupKey
        // Trust depends only on the held key's public key being equal to the one in the backup's
        // auth_data.
        val matches = key != null && key.signingKey.publicKey == keysVersionResult.authData["public_key"]
        // Without a match or force, nothing changes and the method returns false.
        if (matches || force) {
            version = keysVersionResult
            // Rebinds the held key to this version, so startBackup will use it.
            key?.let { storeKey(it, keysVersionResult.version) }
            // When forced without a match, the version becomes current but the state is
            // NotTrusted.
            setState(if (matches) KeysBackupState.ReadyToBackUp else KeysBackupState.NotTrusted)
        }
        return matches
    }

    override suspend fun restoreBackup(keysVersionResult: KeysVersionResult): Any? {
        // Needs a key set earlier through storeKey, saveKey, joinBackup or a previous restore.
        val key = backupKey ?: throw IllegalStateException("No recovery key for the backup")
        return restoreKeysWithKey(keysVersionResult, key, null, null, null)
    }

    /** The private key that [password] gives with the backup's salt and iterations. */
    override fun decryptBackup(password: String, salt: String, iterations: Int, progressCallback: ProgressCallback?): ByteArray {
        val key = BackupRecoveryKey.fromPassphrase(password, salt, iterations)
        progressCallback?.onProgress(1, 1)
        // Returns the raw private key bytes by decoding the key's base64 form.
        return NativeCrypto.unb64(key.toBase64())
    }

    /** Decrypts the backed-up keys (of [roomId] / [sessionId] when given) with [keysBackupKey] and imports them; the count imported. */
    override suspend fun restoreKeysWithKey(result: KeysVersionResult, keysBackupKey: KeysBackupKey, roomId: String?, sessionId: String?,
                                            listener: StepProgressListener?): Any? {
        val recoveryKey = BackupRecoveryKey.fromBase58(keysBackupKey.recoveryKey)
        // The public key is checked before anything is downloaded, so a wrong key fails without a
        // request.
        if (recoveryKey.megolmPublicKey().publicKey != result.authData["public_key"]) {
            throw PkDecryptionException("The recovery key doesn't match the backup")
        }
        val data = executeRequest(null) { roomKeysApi.getSessionsData(result.version) }
        // A null roomId or sessionId means no filter at that level.
        val sessions = data.roomIdToRoomKeysBackupData.filterKeys { roomId == null || it == roomId }.flatMap { (room, roomData) ->
            roomData.sessionIdToKeyBackupData.filterKeys { sessionId == null || it == sessionId }.mapNotNull { (id, backed) ->
                val encrypted = backed.sessionData
                // Sessions that fail to decrypt are dropped without notice rather than failing the
                // restore.
                val plain = runCatching {
                    recoveryKey.decrypt(encrypted["ephemeral"].toString(), encrypted["mac"].toString(), encrypted["ciphertext"].toString())
                }.getOrNull() ?: return@mapNotNull null
                // Adds back the room and session ids that startBackup removed before encrypting.
                NativeCrypto.parseJson(plain)?.plus(mapOf("room_id" to room, "session_id" to id))
            }
        }
        val imported = machine.importRoomKeys(sessions)
        // Gets each room once; the list is empty when nothing was decrypted.
        onRestored(sessions.map { it["room_id"].toString() }.distinct())
        // Marks restored sessions so that startBackup does not upload them again.
        sessions.forEach { backedUp += "${it["room_id"]}|${it["session_id"]}" }
        // After a restore, the key used and this version become the current ones.
        storeKey(keysBackupKey, result.version)
        version = result
        setState(KeysBackupState.ReadyToBackUp)
        return imported
    }

    /** Restores with the recovery key that [password] gives with the backup's passphrase parameters. */
    override suspend fun restoreKeys(keysVersionResult: KeysVersionResult, password: String, roomId: String?, sessionId: String?,
                                     stepProgressListener: StepProgressListener?): Any? {
        val salt = keysVersionResult.authData["private_key_salt"]?.toString()
        val rounds = (keysVersionResult.authData["private_key_iterations"] as? Number)?.toInt()
        // Only backups made from a passphrase carry the salt and iteration count that this needs.
        if (salt == null || rounds == null) throw IllegalArgumentException("This backup has no passphrase")
        val key = BackupRecoveryKey.fromPassphrase(password, salt, rounds)
        // The derived key goes through the same path as a typed recovery key, including its public
        // key check.
        return restoreKeysWithKey(keysVersionResult, RecoveryKeyBackupKey(key.toBase58(), keysVersionResult.version), roomId, sessionId, stepProgressListener)
    }

    override suspend fun deleteBackup(version: String?): Any? {
        // The server request comes first, so a failed request leaves local state unchanged.
        executeRequest(null) { roomKeysApi.deleteBackup(version.orEmpty()) }
        // Local state is cleared only when the deleted version is the current one.
        if (version == this.version?.version) {
            this.version = null
            backupKey = null
            setState(KeysBackupState.Disabled)
        }
        return Unit
    }
}
