/*
 * Stand-in for the primitives of the native crypto library (no build for this JVM), done with the
 * JDK: X25519 key agreement, Ed25519 signatures, HKDF-SHA256, AES-GCM, AES-CBC with HMAC-SHA256,
 * PBKDF2, unpadded base64, base58 and canonical JSON for what gets signed.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.squareup.moshi.Moshi
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** A key pair as raw 32-byte halves. */
class RawKeyPair(val privateKey: ByteArray, val publicKey: ByteArray) {
    val publicBase64: String get() = NativeCrypto.b64(publicKey)
}

internal object NativeCrypto {
    val random = SecureRandom()

    private val x25519Public = hex("302a300506032b656e032100")
    private val ed25519Public = hex("302a300506032b6570032100")
    private val x25519Private = hex("302e020100300506032b656e04220420")
    private val ed25519Private = hex("302e020100300506032b657004220420")

    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    fun randomBytes(n: Int) = ByteArray(n).also { random.nextBytes(it) }

    fun b64(bytes: ByteArray): String = Base64.getEncoder().withoutPadding().encodeToString(bytes)

    fun unb64(text: String): ByteArray = Base64.getDecoder().decode(text.trimEnd('='))

    private fun generate(algorithm: String): RawKeyPair {
        val pair = KeyPairGenerator.getInstance(algorithm).generateKeyPair()
        return RawKeyPair(pair.private.encoded.takeLast(32).toByteArray(), pair.public.encoded.takeLast(32).toByteArray())
    }

    fun x25519KeyPair() = generate("X25519")

    fun ed25519KeyPair() = generate("Ed25519")

    /** The X25519 pair whose private half is [privateKey] (any 32 bytes). */
    fun x25519FromPrivate(privateKey: ByteArray): RawKeyPair {
        // The public key is the agreement of the private key with the base point 9.
        val base = ByteArray(32).also { it[0] = 9 }
        return RawKeyPair(privateKey, agree(privateKey, base))
    }

    fun agree(privateKey: ByteArray, publicKey: ByteArray): ByteArray {
        val ka = KeyAgreement.getInstance("X25519")
        ka.init(KeyFactory.getInstance("X25519").generatePrivate(PKCS8EncodedKeySpec(x25519Private + privateKey)))
        ka.doPhase(KeyFactory.getInstance("X25519").generatePublic(X509EncodedKeySpec(x25519Public + publicKey)), true)
        return ka.generateSecret()
    }

    fun sign(privateKey: ByteArray, message: ByteArray): String {
        val s = Signature.getInstance("Ed25519")
        s.initSign(KeyFactory.getInstance("Ed25519").generatePrivate(PKCS8EncodedKeySpec(ed25519Private + privateKey)))
        s.update(message)
        return b64(s.sign())
    }

    fun verify(publicKey: String, message: ByteArray, signature: String): Boolean = runCatching {
        val s = Signature.getInstance("Ed25519")
        s.initVerify(KeyFactory.getInstance("Ed25519").generatePublic(X509EncodedKeySpec(ed25519Public + unb64(publicKey))))
        s.update(message)
        s.verify(unb64(signature))
    }.getOrDefault(false)

    fun hmac(key: ByteArray, data: ByteArray): ByteArray = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(key, "HmacSHA256"))
        doFinal(data)
    }

    fun hkdf(secret: ByteArray, salt: ByteArray, info: String, length: Int): ByteArray {
        val prk = hmac(if (salt.isEmpty()) ByteArray(32) else salt, secret)
        val out = java.io.ByteArrayOutputStream()
        var block = ByteArray(0)
        var counter = 1
        while (out.size() < length) {
            block = hmac(prk, block + info.toByteArray() + byteArrayOf(counter++.toByte()))
            out.write(block)
        }
        return out.toByteArray().copyOf(length)
    }

    /** AES-256-GCM; the nonce leads the result. */
    fun sealGcm(key: ByteArray, plaintext: ByteArray, aad: ByteArray): ByteArray {
        val nonce = randomBytes(12)
        val c = Cipher.getInstance("AES/GCM/NoPadding")
        c.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        c.updateAAD(aad)
        return nonce + c.doFinal(plaintext)
    }

    /** Null when the key or the associated data don't match. */
    fun openGcm(key: ByteArray, sealed: ByteArray, aad: ByteArray): ByteArray? = runCatching {
        val c = Cipher.getInstance("AES/GCM/NoPadding")
        c.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, sealed, 0, 12))
        c.updateAAD(aad)
        c.doFinal(sealed, 12, sealed.size - 12)
    }.getOrNull()

    fun aesCbc(mode: Int, key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray =
            Cipher.getInstance("AES/CBC/PKCS5Padding").run {
                init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
                doFinal(data)
            }

    fun pbkdf2(passphrase: String, salt: String, rounds: Int): ByteArray =
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512")
                    .generateSecret(PBEKeySpec(passphrase.toCharArray(), salt.toByteArray(), rounds, 256)).encoded

    private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    fun base58(bytes: ByteArray): String {
        var n = BigInteger(1, bytes)
        val sb = StringBuilder()
        val b58 = BigInteger.valueOf(58)
        while (n.signum() > 0) {
            val (q, r) = n.divideAndRemainder(b58)
            sb.append(ALPHABET[r.toInt()])
            n = q
        }
        bytes.takeWhile { it == 0.toByte() }.forEach { _ -> sb.append('1') }
        return sb.reverse().toString()
    }

    fun unbase58(text: String): ByteArray? {
        var n = BigInteger.ZERO
        for (ch in text) {
            val d = ALPHABET.indexOf(ch)
            if (d < 0) return null
            n = n.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(d.toLong()))
        }
        val body = n.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
        return ByteArray(text.takeWhile { it == '1' }.length) + body
    }

    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter(Map::class.java)

    /** JSON with sorted keys and no spaces; a signature covers this form. */
    fun canonicalJson(value: Any?): String = mapAdapter.toJson(sorted(value as Map<*, *>) as Map<*, *>)

    private fun sorted(value: Any?): Any? = when (value) {
        is Map<*, *> -> java.util.TreeMap<String, Any?>().apply { value.forEach { (k, v) -> put(k.toString(), sorted(v)) } }
        is List<*> -> value.map { sorted(it) }
        else -> value
    }

    fun parseJson(text: String): Map<String, Any?>? = runCatching {
        @Suppress("UNCHECKED_CAST")
        mapAdapter.fromJson(text) as Map<String, Any?>?
    }.getOrNull()
}
