/*
 * Stand-in for the verification part of the native crypto library (no build for this JVM):
 * - Short authentication strings ("m.sas.v1"): each side's ephemeral X25519 key, the commitment
 *   (SHA-256 of the accepting side's key and the canonical start content), the shared secret, the
 *   six SAS bytes (HKDF over the secret, both sides' users, devices and keys and the flow id), and
 *   from them the seven emoji indices (6 bits each) and the three decimals (13 bits each, plus
 *   1000); the MACs of the device keys (HMAC-SHA256 under a key that HKDF gives for each key id).
 * - QR codes ("m.qr_code.show.v1"/"m.reciprocate.v1"): the code's bytes ("MATRIX", version 2, a
 *   mode, the flow id, the shower's key, the key it holds for the scanner, a random secret) and
 *   their reading back.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer
import java.security.MessageDigest

/** One side of a SAS exchange of flow [flowId]. */
class Sas(val flowId: String) {
    private val ephemeral = NativeCrypto.x25519KeyPair()
    private var sharedSecret: ByteArray? = null

    val publicKey: String get() = ephemeral.publicBase64

    /** The commitment the accepting side sends: SHA-256 of [key] and the canonical [startContent]. */
    fun commitment(key: String, startContent: Map<String, Any?>): String =
            NativeCrypto.b64(MessageDigest.getInstance("SHA-256").digest((key + NativeCrypto.canonicalJson(startContent)).toByteArray()))

    /** Agrees the shared secret with the other side's public [theirKey]. */
    fun setTheirKey(theirKey: String) {
        sharedSecret = NativeCrypto.agree(ephemeral.privateKey, NativeCrypto.unb64(theirKey))
    }

    private fun secret() = sharedSecret ?: throw IllegalStateException("No key agreed for $flowId")

    /** The six SAS bytes; [info] names both sides (starting side first) as each sees them alike. */
    fun sasBytes(info: String): ByteArray = NativeCrypto.hkdf(secret(), ByteArray(0), "SAS|$info|$flowId", 6)

    /** The seven emoji indices (0..63) of [bytes]. */
    fun emojiIndices(bytes: ByteArray): List<Int> {
        val bits = bytes.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xff) }
        return (0 until 7).map { ((bits shr (48 - 6 * (it + 1))) and 63).toInt() }
    }

    /** The three decimals (1000..9191) of [bytes]. */
    fun decimals(bytes: ByteArray): List<Int> {
        val bits = bytes.copyOfRange(0, 5).fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xff) }
        return (0 until 3).map { ((bits shr (40 - 13 * (it + 1))) and 0x1fff).toInt() + 1000 }
    }

    /** The MAC of [input] under key id [keyId]; [info] names the sending side, then the receiving one. */
    fun mac(input: String, info: String, keyId: String): String =
            NativeCrypto.b64(NativeCrypto.hmac(NativeCrypto.hkdf(secret(), ByteArray(0), "MAC|$info|$flowId|$keyId", 32), input.toByteArray()))
}

/** The content of a verification QR code. */
class QrCodeData(val mode: Int, val flowId: String, val firstKey: String, val secondKey: String, val secret: String) {
    /** The code's bytes as ISO-8859-1 text, the form a QR code carries. */
    fun toText(): String {
        val flow = flowId.toByteArray()
        val buffer = ByteBuffer.allocate(6 + 2 + 2 + flow.size + 64 + NativeCrypto.unb64(secret).size)
        buffer.put("MATRIX".toByteArray()).put(VERSION.toByte()).put(mode.toByte()).putShort(flow.size.toShort()).put(flow)
        buffer.put(NativeCrypto.unb64(firstKey)).put(NativeCrypto.unb64(secondKey)).put(NativeCrypto.unb64(secret))
        return String(buffer.array(), Charsets.ISO_8859_1)
    }

    companion object {
        const val VERSION = 2
        /** The shower verifies a device of another user. */
        const val MODE_OTHER_USER = 0
        /** Between two devices of one user. */
        const val MODE_SELF = 1

        fun create(mode: Int, flowId: String, firstKey: String, secondKey: String) =
                QrCodeData(mode, flowId, firstKey, secondKey, NativeCrypto.b64(NativeCrypto.randomBytes(16)))

        /** Reads [text]; null when it isn't a verification code. */
        fun parse(text: String): QrCodeData? = runCatching {
            val buffer = ByteBuffer.wrap(text.toByteArray(Charsets.ISO_8859_1))
            val header = ByteArray(6).also { buffer.get(it) }
            if (String(header) != "MATRIX" || buffer.get().toInt() != VERSION) return null
            val mode = buffer.get().toInt()
            val flow = ByteArray(buffer.short.toInt()).also { buffer.get(it) }
            val first = ByteArray(32).also { buffer.get(it) }
            val second = ByteArray(32).also { buffer.get(it) }
            val secret = ByteArray(buffer.remaining()).also { buffer.get(it) }
            if (secret.size < 8) return null
            QrCodeData(mode, String(flow), NativeCrypto.b64(first), NativeCrypto.b64(second), NativeCrypto.b64(secret))
        }.getOrNull()
    }
}
