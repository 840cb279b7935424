/*
 * Stand-in for the native Rust crypto library that the bindings call through JNA (it has no build
 * for this JVM): the functions that the bindings in src/main/java call, over objects held by
 * handle in this process. Keys are real (NativeCrypto): a recovery key is an X25519 private key,
 * its text forms are base58 (with a prefix and a parity byte) and base64, a passphrase gives it
 * through PBKDF2, and it decrypts what was encrypted to its public key (encryptForBackup).
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher

/** What a recovery key handle points at. */
class RecoveryKeyState(val privateKey: ByteArray, val passphraseSalt: String? = null, val passphraseRounds: Int? = null) {
    val keyPair: RawKeyPair by lazy { NativeCrypto.x25519FromPrivate(privateKey) }
}

/** What a backup keys handle points at. */
class BackupKeysState(val recoveryKey: RecoveryKeyState, val version: String)

object UniffiLib {
    const val BACKUP_ALGORITHM = "m.megolm_backup.v1.curve25519-aes-sha2"
    private const val PASSPHRASE_ROUNDS = 500_000
    private val RECOVERY_PREFIX = byteArrayOf(0x8B.toByte(), 0x01)

    val CLEANER: Cleaner2 = CleanerWrapper()

    private val handles = ConcurrentHashMap<Long, Any>()
    private val nextHandle = AtomicLong(1)

    /** A handle for [obj], as the library gives its objects out. */
    fun newHandle(obj: Any): Long = nextHandle.getAndIncrement().also { handles[it] = obj }

    private inline fun <reified T> take(handle: Long, status: UniffiRustCallStatus): T? {
        val obj = handles.remove(handle) as? T
        if (obj == null) fail(status, 2, "no object behind handle $handle")
        return obj
    }

    private fun clone(handle: Long, status: UniffiRustCallStatus): Long {
        val obj = handles[handle] ?: return 0L.also { fail(status, 2, "no object behind handle $handle") }
        return newHandle(obj)
    }

    private fun free(handle: Long) {
        handles.remove(handle)
    }

    /**
     * The error buffer gets the message as bare UTF-8 bytes, which this stub's MessageErrorHandler
     * reads back as the exception text; a real uniffi library instead writes an error there as its
     * variant index followed by its fields.
     */
    private fun fail(status: UniffiRustCallStatus, code: Int, message: String) {
        status.code = code.toByte()
        status.error_buf = FfiConverterString.lower(message)
    }

    private fun string(status: UniffiRustCallStatus, block: () -> String?): RustBuffer.ByValue =
            FfiConverterString.lower(block() ?: "")

    // Recovery keys

    fun uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_new(status: UniffiRustCallStatus): Long =
            newHandle(RecoveryKeyState(NativeCrypto.randomBytes(32)))

    fun uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_from_base58(key: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val text = FfiConverterString.lift(key).filterNot { it.isWhitespace() }
        val bytes = NativeCrypto.unbase58(text)
        val parity = bytes?.fold(0) { acc, b -> acc xor b.toInt() }
        return when {
            bytes == null -> 0L.also { fail(status, 1, "Invalid base58 character") }
            bytes.size != 35 || bytes[0] != RECOVERY_PREFIX[0] || bytes[1] != RECOVERY_PREFIX[1] ->
                0L.also { fail(status, 1, "Invalid recovery key prefix or length") }
            parity != 0 -> 0L.also { fail(status, 1, "Invalid recovery key parity") }
            else -> newHandle(RecoveryKeyState(bytes.copyOfRange(2, 34)))
        }
    }

    fun uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_from_base64(key: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val bytes = runCatching { NativeCrypto.unb64(FfiConverterString.lift(key).trim()) }.getOrNull()
        return if (bytes == null || bytes.size != 32) 0L.also { fail(status, 1, "Invalid base64 recovery key") }
        else newHandle(RecoveryKeyState(bytes))
    }

    fun uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_from_passphrase(
            passphrase: RustBuffer.ByValue, salt: RustBuffer.ByValue, rounds: Int, status: UniffiRustCallStatus): Long {
        val saltText = FfiConverterString.lift(salt)
        return newHandle(RecoveryKeyState(NativeCrypto.pbkdf2(FfiConverterString.lift(passphrase), saltText, rounds), saltText, rounds))
    }

    fun uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_new_from_passphrase(passphrase: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val salt = NativeCrypto.b64(NativeCrypto.randomBytes(24))
        return newHandle(RecoveryKeyState(NativeCrypto.pbkdf2(FfiConverterString.lift(passphrase), salt, PASSPHRASE_ROUNDS), salt, PASSPHRASE_ROUNDS))
    }

    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_backuprecoverykey(handle: Long, status: UniffiRustCallStatus): Long = clone(handle, status)

    fun uniffi_matrix_sdk_crypto_ffi_fn_free_backuprecoverykey(handle: Long, status: UniffiRustCallStatus) = free(handle)

    fun uniffi_matrix_sdk_crypto_ffi_fn_method_backuprecoverykey_to_base58(handle: Long, status: UniffiRustCallStatus) = string(status) {
        take<RecoveryKeyState>(handle, status)?.let { key ->
            val bytes = RECOVERY_PREFIX + key.privateKey
            val parity = bytes.fold(0) { acc, b -> acc xor b.toInt() }.toByte()
            NativeCrypto.base58(bytes + parity).chunked(4).joinToString(" ")
        }
    }

    fun uniffi_matrix_sdk_crypto_ffi_fn_method_backuprecoverykey_to_base64(handle: Long, status: UniffiRustCallStatus) = string(status) {
        take<RecoveryKeyState>(handle, status)?.let { NativeCrypto.b64(it.privateKey) }
    }

    fun uniffi_matrix_sdk_crypto_ffi_fn_method_backuprecoverykey_megolm_v1_public_key(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue {
        val key = take<RecoveryKeyState>(handle, status) ?: return RustBuffer.ByValue()
        return FfiConverterTypeMegolmPublicKey.lower(
                MegolmPublicKey(key.keyPair.publicBase64, key.passphraseSalt, key.passphraseRounds, BACKUP_ALGORITHM))
    }

    fun uniffi_matrix_sdk_crypto_ffi_fn_method_backuprecoverykey_decrypt_v1(
            handle: Long, ephemeralKey: RustBuffer.ByValue, mac: RustBuffer.ByValue, ciphertext: RustBuffer.ByValue,
            status: UniffiRustCallStatus): RustBuffer.ByValue {
        val key = take<RecoveryKeyState>(handle, status) ?: return RustBuffer.ByValue()
        val plain = runCatching {
            val (aesKey, macKey, iv) = backupKeys(key.privateKey, NativeCrypto.unb64(FfiConverterString.lift(ephemeralKey)))
            val cipherBytes = NativeCrypto.unb64(FfiConverterString.lift(ciphertext))
            val expected = NativeCrypto.b64(NativeCrypto.hmac(macKey, cipherBytes).copyOf(8))
            if (expected != FfiConverterString.lift(mac)) null
            else NativeCrypto.aesCbc(Cipher.DECRYPT_MODE, aesKey, iv, cipherBytes).toString(Charsets.UTF_8)
        }.getOrNull()
        return if (plain == null) RustBuffer.ByValue().also { fail(status, 1, "Bad MAC or key: the backed-up key can't be decrypted") }
        else FfiConverterString.lower(plain)
    }

    private fun backupKeys(privateKey: ByteArray, ephemeralPublic: ByteArray): Triple<ByteArray, ByteArray, ByteArray> {
        val okm = NativeCrypto.hkdf(NativeCrypto.agree(privateKey, ephemeralPublic), ByteArray(32), "", 80)
        return Triple(okm.copyOfRange(0, 32), okm.copyOfRange(32, 64), okm.copyOfRange(64, 80))
    }

    /**
     * Encrypts [plaintext] to the backup public key [publicKey]: the "ephemeral", "mac" and
     * "ciphertext" that decrypt_v1 takes.
     */
    fun encryptForBackup(publicKey: String, plaintext: String): Map<String, String> {
        val ephemeral = NativeCrypto.x25519KeyPair()
        val (aesKey, macKey, iv) = backupKeys(ephemeral.privateKey, NativeCrypto.unb64(publicKey))
        val cipherBytes = NativeCrypto.aesCbc(Cipher.ENCRYPT_MODE, aesKey, iv, plaintext.toByteArray())
        return mapOf("ephemeral" to ephemeral.publicBase64, "mac" to NativeCrypto.b64(NativeCrypto.hmac(macKey, cipherBytes).copyOf(8)),
                "ciphertext" to NativeCrypto.b64(cipherBytes))
    }

    // Backup keys: the recovery key and the backup version it was saved for

    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_backupkeys(handle: Long, status: UniffiRustCallStatus): Long = clone(handle, status)

    fun uniffi_matrix_sdk_crypto_ffi_fn_free_backupkeys(handle: Long, status: UniffiRustCallStatus) = free(handle)

    fun uniffi_matrix_sdk_crypto_ffi_fn_method_backupkeys_backup_version(handle: Long, status: UniffiRustCallStatus) = string(status) {
        take<BackupKeysState>(handle, status)?.version
    }

    fun uniffi_matrix_sdk_crypto_ffi_fn_method_backupkeys_recovery_key(handle: Long, status: UniffiRustCallStatus): Long =
            take<BackupKeysState>(handle, status)?.let { newHandle(it.recoveryKey) } ?: 0L

    // Callback tables: the library keeps the table of each kind of listener that the bindings register

    var loggerVtable: UniffiVTableCallbackInterfaceLogger? = null
    var progressListenerVtable: UniffiVTableCallbackInterfaceProgressListener? = null
    var sasListenerVtable: UniffiVTableCallbackInterfaceSasListener? = null

    fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_logger(vtable: UniffiVTableCallbackInterfaceLogger) {
        loggerVtable = vtable
    }

    fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_progresslistener(vtable: UniffiVTableCallbackInterfaceProgressListener) {
        progressListenerVtable = vtable
    }

    fun uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_saslistener(vtable: UniffiVTableCallbackInterfaceSasListener) {
        sasListenerVtable = vtable
    }
}
