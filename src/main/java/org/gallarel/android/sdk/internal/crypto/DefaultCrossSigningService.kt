package org.gallarel.android.sdk.internal.crypto

import app.progress.ProgressCallback
import crypto.backup.KeyBackupService
import crypto.backup.KeyInfo
import crypto.backup.KeySpec
import crypto.backup.RequestSigner
import crypto.backup.SecretAccessResult
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.chat.api.session.accountdata.SessionAccountDataService
import io.valleria.chat.api.session.crypto.crosssigning.CrossSigningService
import io.valleria.common.network.executeRequest
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.session.stage
import org.gallarel.android.sdk.internal.session.withInteractiveAuth
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The cross-signing keys of the user: made and uploaded by [bootstrap] (the upload asks for
 * interactive authentication, which the [SharingStrategy] answers), with this device signed by the
 * self-signing key; [sync] reads whether the homeserver holds them.
 */
internal class DefaultCrossSigningService(
        private val userId: String,
        private val deviceId: String,
        private val machine: OlmMachine,
        private val cryptoApi: CryptoApi,
        val secretStorage: DefaultSecretStorage,
        private val onChange: (Boolean) -> Unit,
        /** Told once this device is signed with the new self-signing key, which makes it a verified session. */
        private val onOwnDeviceSigned: suspend () -> Unit
) : CrossSigningService {

    var masterKey: String? = null
        private set

    override suspend fun initialize(sharingStrategy: SharingStrategy?) {
        bootstrap(sharingStrategy, false)
    }

    /** Makes and uploads the keys, unless the homeserver has them and [forceReset] is false; the master key. */
    suspend fun bootstrap(sharingStrategy: SharingStrategy?, forceReset: Boolean): String? {
        if (!forceReset && sync(true) != null) return masterKey
        val keys = machine.newCrossSigningKeys()
        withInteractiveAuth({ flow, errCode -> sharingStrategy?.stage(flow, errCode) }) { auth ->
            executeRequest(null) { cryptoApi.uploadSigningKeys(keys.uploadBody + (auth?.let { mapOf("auth" to it) } ?: emptyMap())) }
        }
        executeRequest(null) { cryptoApi.uploadSignatures(machine.signOwnDeviceWithSelfSigningKey()) }
        onOwnDeviceSigned()
        keys.privateKeys.forEach { (name, key) -> secretStorage.keepSecret(name, key) }
        masterKey = keys.masterKey
        onChange(true)
        return masterKey
    }

    /** The master key of the user on the homeserver, queried again when [force] or unknown. */
    suspend fun sync(force: Boolean): String? {
        if (masterKey == null || force) {
            val response = executeRequest(null) { cryptoApi.downloadKeysForUsers(mapOf("device_keys" to mapOf(userId to emptyList<String>()))) }
            val known = masterKey
            masterKey = ((response["master_keys"] as? Map<*, *>)?.get(userId) as? Map<*, *>)?.let { (it["keys"] as? Map<*, *>)?.values?.firstOrNull()?.toString() }
            if (masterKey != known) onChange(masterKey != null)
        }
        return masterKey
    }

    fun isCrossSigningInitialized() = masterKey != null
}

/**
 * The secret storage of the account ("m.secret_storage.v1.aes-hmac-sha2"): storage keys described
 * in account data ("m.secret_storage.key.ID", the default in "m.secret_storage.default_key"), each
 * secret stored in the account data of its name, AES-CTR and HMAC-SHA256 under keys that HKDF
 * derives from the storage key and the secret's name. A storage key is known here once created or
 * opened with its [KeySpec].
 */
internal class DefaultSecretStorage(
        private val accountData: () -> SessionAccountDataService,
        private val backupVersion: suspend () -> Any?
) : KeyBackupService {
    private val written = HashMap<String, Map<String, Any?>>()
    private val openKeys = HashMap<String, ByteArray>()
    private val plainSecrets = HashMap<String, String>()
    private val random = SecureRandom()

    private fun read(type: String): Map<String, Any?>? = written[type] ?: accountData().getUserAccountDataEvent(type)

    private suspend fun write(type: String, content: Map<String, Any?>) {
        accountData().updateUserAccountData(type, content)
        written[type] = content
    }

    private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    private fun hkdf(key: ByteArray, name: String): Pair<ByteArray, ByteArray> {
        fun hmac(k: ByteArray, d: ByteArray) = Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(k, "HmacSHA256")); doFinal(d) }
        val prk = hmac(ByteArray(32), key)
        val t1 = hmac(prk, name.toByteArray() + 1)
        val t2 = hmac(prk, t1 + name.toByteArray() + 2)
        return t1 to t2
    }

    private fun encrypt(key: ByteArray, name: String, value: String, iv: ByteArray = ByteArray(16).also { random.nextBytes(it); it[8] = (it[8].toInt() and 0x7f).toByte() }): Map<String, String> {
        val (aesKey, macKey) = hkdf(key, name)
        val ciphertext = Cipher.getInstance("AES/CTR/NoPadding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(iv)); doFinal(value.toByteArray())
        }
        val mac = Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(macKey, "HmacSHA256")); doFinal(ciphertext) }
        return mapOf("iv" to b64(iv), "ciphertext" to b64(ciphertext), "mac" to b64(mac))
    }

    private fun decrypt(key: ByteArray, name: String, encrypted: Map<*, *>): String? = runCatching {
        val iv = Base64.getDecoder().decode(encrypted["iv"].toString())
        val expected = encrypt(key, name, String(Cipher.getInstance("AES/CTR/NoPadding").run {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(hkdf(key, name).first, "AES"), IvParameterSpec(iv))
            doFinal(Base64.getDecoder().decode(encrypted["ciphertext"].toString()))
        }), iv)
        if (expected["mac"] != encrypted["mac"]) null
        else String(Cipher.getInstance("AES/CTR/NoPadding").run {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(hkdf(key, name).first, "AES"), IvParameterSpec(iv))
            doFinal(Base64.getDecoder().decode(encrypted["ciphertext"].toString()))
        })
    }.getOrNull()

    /** A secret this device holds in the clear (the cross-signing keys it made), stored once a key is open. */
    fun keepSecret(name: String, value: String) {
        plainSecrets[name] = value
    }

    private fun keyIdOrDefault(keyId: String?) = keyId ?: read("m.secret_storage.default_key")?.get("key")?.toString()

    /**
     * Creates the storage key [keyId] named [name] (it becomes the default key), signed through
     * [requestSigner]; its private key, which opens the storage.
     */
    override suspend fun createKeyBackup(userId: String?, keyId: String?, name: String?, requestSigner: RequestSigner?,
                                         progressCallback: ProgressCallback?): Any? {
        val id = keyId ?: newKeyId()
        val key = KeySpec(ByteArray(32).also { random.nextBytes(it) })
        create(id, name, key, requestSigner?.sign("m.secret_storage.key.$id"))
        progressCallback?.onProgress(1, 1)
        return key
    }

    override suspend fun createKey(keyId: String?, name: String?, keySpec: KeySpec?): Any? =
            create(keyId ?: newKeyId(), name, keySpec ?: throw IllegalArgumentException("No key"), null)

    private fun newKeyId() = b64(ByteArray(12).also { random.nextBytes(it) }).filter { it.isLetterOrDigit() }

    private suspend fun create(id: String, name: String?, keySpec: KeySpec, signatures: Map<*, *>?): String {
        val key = keySpec.privateKey
        val check = encrypt(key, "", String(ByteArray(32)))
        val passphrase = keySpec.salt?.let { mapOf("algorithm" to "m.pbkdf2", "salt" to it, "iterations" to keySpec.iterations) }
        val description = mapOf("name" to name, "algorithm" to ALGORITHM, "iv" to check["iv"], "mac" to check["mac"]) +
                (passphrase?.let { mapOf("passphrase" to it) } ?: emptyMap()) + (signatures?.let { mapOf("signatures" to it) } ?: emptyMap())
        write("m.secret_storage.key.$id", description)
        write("m.secret_storage.default_key", mapOf("key" to id))
        openKeys[id] = key
        plainSecrets.forEach { (secret, value) -> write(secret, mapOf("encrypted" to mapOf(id to encrypt(key, secret, value)))) }
        return id
    }

    override fun isBackupSupported(): Boolean = true

    override fun openSecretStore(names: MutableList<Any?>?, keyId: String?): SecretAccessResult {
        val id = keyIdOrDefault(keyId) ?: return SecretAccessResult.UnknownKey(keyId)
        if (read("m.secret_storage.key.$id") == null) return SecretAccessResult.UnknownKey(id)
        val missing = names.orEmpty().map { it.toString() }.firstOrNull { (read(it)?.get("encrypted") as? Map<*, *>)?.containsKey(id) != true }
        return missing?.let { SecretAccessResult.NotStored(it) } ?: SecretAccessResult.Success
    }

    /** Stores the secret [name] (the first of [list]) under the open key [keyId] (the default when null). */
    override suspend fun storeSecrets(name: String?, keyId: String?, list: MutableList<Any?>?): Any? {
        val id = keyIdOrDefault(keyId) ?: throw IllegalStateException("No secret storage key")
        val key = openKeys[id] ?: throw IllegalStateException("The secret storage key $id is not open")
        val value = list.orEmpty().firstOrNull()?.toString() ?: return Unit
        write(name.orEmpty(), mapOf("encrypted" to mapOf(id to encrypt(key, name.orEmpty(), value))))
        return Unit
    }

    override suspend fun getKeyBackupVersion(): Any? = backupVersion()

    /** The key backup recovery key stored under [keyId], once that key is open. */
    override suspend fun fetchBackupKey(keyId: String?): Any? {
        val id = keyIdOrDefault(keyId) ?: return null
        val key = openKeys[id] ?: return null
        return ((read(MEGOLM_BACKUP)?.get("encrypted") as? Map<*, *>)?.get(id) as? Map<*, *>)?.let { decrypt(key, MEGOLM_BACKUP, it) }
    }

    /** Reads the secret [name] with [keySpec], the private key of [keyId]; null when the key or the secret doesn't match. */
    override suspend fun backupSecrets(name: String?, keyId: String?, keySpec: KeySpec?): Any? {
        val id = keyIdOrDefault(keyId) ?: return null
        val encrypted = (read(name.orEmpty())?.get("encrypted") as? Map<*, *>)?.get(id) as? Map<*, *> ?: return null
        return keySpec?.let { decrypt(it.privateKey, name.orEmpty(), encrypted) }
    }

    override fun getKey(keyId: String): KeyInfo? = read("m.secret_storage.key.$keyId")?.let {
        val passphrase = it["passphrase"] as? Map<*, *>
        KeyInfo(keyId, it["algorithm"]?.toString(), passphrase?.get("salt")?.toString(), (passphrase?.get("iterations") as? Number)?.toInt())
    }

    /** Opens the storage key [keyId] (the default when null) with [secretKey]: true when the key checks. */
    override suspend fun restoreBackup(currentUserId: String?, secretKey: KeySpec?, keyId: String?, requestSigner: RequestSigner?): Any? {
        val id = keyIdOrDefault(keyId) ?: return false
        val description = read("m.secret_storage.key.$id") ?: return false
        val key = secretKey?.privateKey ?: return false
        val iv = Base64.getDecoder().decode(description["iv"]?.toString() ?: return false)
        if (encrypt(key, "", String(ByteArray(32)), iv)["mac"] != description["mac"]) return false
        openKeys[id] = key
        return true
    }

    override fun getDefaultKey(): KeyInfo? = keyIdOrDefault(null)?.let { getKey(it) }

    override fun hasBackupVersion(): Boolean = keyIdOrDefault(null) != null

    companion object {
        const val ALGORITHM = "m.secret_storage.v1.aes-hmac-sha2"
        const val MEGOLM_BACKUP = "m.megolm_backup.v1"
    }
}
