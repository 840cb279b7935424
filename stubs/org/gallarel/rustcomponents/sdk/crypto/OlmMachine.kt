/*
 * Stand-in for the crypto machine of the Rust crypto bindings and the native code behind it (no
 * build for this JVM): one device's keys and sessions, kept in memory, doing the real work with
 * the JDK (NativeCrypto).
 * - Device keys: an X25519 identity key ("curve25519") and an Ed25519 signing key ("ed25519"),
 *   with signed X25519 one-time keys; the upload body is signed over canonical JSON, and the
 *   devices of a keys query are kept only when their self-signature verifies.
 * - Device-to-device ("m.olm.v1.curve25519-aes-sha2"): the sender agrees a session from its
 *   identity key, a fresh ephemeral key and the recipient's identity and one-time keys (three
 *   X25519 agreements through HKDF); each message is AES-GCM under a key derived from the session
 *   and a counter. The recipient sets the session up from the first message and its one-time key,
 *   which is then spent.
 * - Room messages ("m.megolm.v1.aes-sha2"): an outbound group session per room, a hash ratchet
 *   (HMAC-SHA256) that gives each message index its AES-GCM key, each message signed with the
 *   session's Ed25519 key. Its key is shared as "m.room_key" through the device-to-device
 *   channel; the receiver can decrypt from the index it was given on.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer
import java.security.MessageDigest

/** A device of a user as a keys query returned it, its signature checked. */
data class DeviceKeys(
        val userId: String,
        val deviceId: String,
        val curve25519: String,
        val ed25519: String,
        val algorithms: List<String>,
        val displayName: String?
)

/** A room message decrypted: its "type", "content" and "room_id", and who sent it. */
data class DecryptedRoomEvent(val clearEvent: Map<String, Any?>, val senderCurve25519Key: String, val claimedEd25519Key: String?)

/** A device message decrypted: its type and content, and the sender's keys. */
data class DecryptedToDevice(val type: String, val content: Map<String, Any?>, val senderCurve25519Key: String, val senderEd25519Key: String?)

/** Why a message can't be decrypted; [code] names the case. */
class OlmException(val code: Code, message: String) : Exception(message) {
    enum class Code { MISSING_FIELDS, UNSUPPORTED_ALGORITHM, NO_SESSION, UNKNOWN_MESSAGE_INDEX, BAD_MESSAGE, NOT_FOR_US }
}

class OlmMachine(val userId: String, val deviceId: String) {
    private val identity = NativeCrypto.x25519KeyPair()
    private val signing = NativeCrypto.ed25519KeyPair()
    private val oneTimeKeys = LinkedHashMap<String, RawKeyPair>()
    private val unpublishedOneTimeKeys = LinkedHashSet<String>()
    private var nextKeyId = 0
    private var deviceKeysPublished = false
    private val devices = LinkedHashMap<String, LinkedHashMap<String, DeviceKeys>>()
    private val olmSessions = LinkedHashMap<String, OlmSession>()
    private val outbound = LinkedHashMap<String, OutboundGroupSession>()
    private val inbound = LinkedHashMap<String, InboundGroupSession>()

    private class OlmSession(val id: String, val root: ByteArray, val theirIdentity: String, val prekey: Map<String, Any?>?) {
        var sendCounter = 0L
    }

    private class OutboundGroupSession(val signingKey: RawKeyPair, var ratchet: ByteArray, var index: Int) {
        val sessionId: String get() = signingKey.publicBase64
        val sharedWith = LinkedHashSet<String>()
    }

    private class InboundGroupSession(val roomId: String, val sessionId: String, val firstIndex: Int, val ratchet: ByteArray,
                                      val signingKey: String, val senderKey: String, val claimedEd25519: String?)

    val curve25519Key: String get() = identity.publicBase64
    val ed25519Key: String get() = signing.publicBase64

    @Synchronized
    fun sign(json: Map<String, Any?>): String = NativeCrypto.sign(signing.privateKey, canonical(json).toByteArray())

    private fun canonical(json: Map<String, Any?>) = NativeCrypto.canonicalJson(json - "signatures" - "unsigned")

    private fun signed(json: Map<String, Any?>) = json + ("signatures" to mapOf(userId to mapOf("ed25519:$deviceId" to sign(json))))

    /** The body of a keys upload: the device keys until published, and the one-time keys not yet published. */
    @Synchronized
    fun keysUploadBody(): Map<String, Any?> {
        val body = LinkedHashMap<String, Any?>()
        if (!deviceKeysPublished) {
            body["device_keys"] = signed(mapOf("user_id" to userId, "device_id" to deviceId,
                    "algorithms" to listOf(OLM_ALGORITHM, MEGOLM_ALGORITHM),
                    "keys" to mapOf("curve25519:$deviceId" to curve25519Key, "ed25519:$deviceId" to ed25519Key)))
        }
        body["one_time_keys"] = unpublishedOneTimeKeys.associate { id ->
            "signed_curve25519:$id" to signed(mapOf("key" to oneTimeKeys.getValue(id).publicBase64))
        }
        return body
    }

    @Synchronized
    fun markKeysAsPublished() {
        deviceKeysPublished = true
        unpublishedOneTimeKeys.clear()
    }

    /** Makes one-time keys until [count] stand on the server, given [published] are there now. */
    @Synchronized
    fun generateOneTimeKeys(published: Int, count: Int = MAX_ONE_TIME_KEYS) {
        repeat(count - published - unpublishedOneTimeKeys.size) {
            val id = "AAAA" + (nextKeyId++).toString(36).uppercase()
            oneTimeKeys[id] = NativeCrypto.x25519KeyPair()
            unpublishedOneTimeKeys += id
        }
    }

    /** Keeps the devices of a keys query response whose keys are signed by themselves. */
    @Synchronized
    fun receiveKeysQuery(response: Map<String, Any?>) {
        val byUser = response["device_keys"] as? Map<*, *> ?: return
        byUser.forEach { (user, userDevices) ->
            val known = devices.getOrPut(user.toString()) { LinkedHashMap() }
            (userDevices as? Map<*, *>)?.forEach { (id, json) ->
                @Suppress("UNCHECKED_CAST")
                val device = json as? Map<String, Any?> ?: return@forEach
                val keys = device["keys"] as? Map<*, *> ?: return@forEach
                val ed = keys["ed25519:$id"]?.toString() ?: return@forEach
                val curve = keys["curve25519:$id"]?.toString() ?: return@forEach
                val signature = ((device["signatures"] as? Map<*, *>)?.get(user) as? Map<*, *>)?.get("ed25519:$id")?.toString()
                if (device["user_id"] == user && device["device_id"] == id && signature != null &&
                        NativeCrypto.verify(ed, canonical(device).toByteArray(), signature)) {
                    val name = (device["unsigned"] as? Map<*, *>)?.get("device_display_name")?.toString()
                    @Suppress("UNCHECKED_CAST")
                    known[id.toString()] = DeviceKeys(user.toString(), id.toString(), curve, ed,
                            (device["algorithms"] as? List<String>).orEmpty(), name)
                }
            }
        }
    }

    @Synchronized
    fun devices(userId: String): List<DeviceKeys> = devices[userId]?.values?.toList().orEmpty()

    @Synchronized
    fun device(userId: String, deviceId: String): DeviceKeys? = devices[userId]?.get(deviceId)

    @Synchronized
    fun hasOlmSession(theirCurve25519: String): Boolean = olmSessions.values.any { it.theirIdentity == theirCurve25519 }

    /**
     * Starts a session with [device] from one of its one-time keys as a claim returned it
     * ({"signed_curve25519:ID": {"key": ..., "signatures": ...}}), checking its signature.
     */
    @Synchronized
    fun createOutboundSession(device: DeviceKeys, oneTimeKey: Map<String, Any?>): Boolean {
        val key = oneTimeKey["key"]?.toString() ?: return false
        val signature = ((oneTimeKey["signatures"] as? Map<*, *>)?.get(device.userId) as? Map<*, *>)?.get("ed25519:${device.deviceId}")?.toString()
        if (signature == null || !NativeCrypto.verify(device.ed25519, canonical(oneTimeKey).toByteArray(), signature)) return false
        val ephemeral = NativeCrypto.x25519KeyPair()
        val theirIdentity = NativeCrypto.unb64(device.curve25519)
        val theirOneTime = NativeCrypto.unb64(key)
        val secret = NativeCrypto.agree(identity.privateKey, theirOneTime) + NativeCrypto.agree(ephemeral.privateKey, theirIdentity) +
                NativeCrypto.agree(ephemeral.privateKey, theirOneTime)
        val id = sessionId(identity.publicKey, theirIdentity, ephemeral.publicKey, theirOneTime)
        olmSessions[id] = OlmSession(id, NativeCrypto.hkdf(secret, ByteArray(0), "OLM_ROOT", 32), device.curve25519,
                mapOf("ephemeral" to ephemeral.publicBase64, "one_time_key" to key))
        return true
    }

    private fun sessionId(vararg parts: ByteArray) =
            NativeCrypto.b64(MessageDigest.getInstance("SHA-256").digest(parts.fold(ByteArray(0)) { acc, b -> acc + b }))

    private fun messageKey(session: OlmSession, senderCurve: String, counter: Long) =
            NativeCrypto.hkdf(session.root, ByteBuffer.allocate(8).putLong(counter).array(), "OLM_MSG|$senderCurve", 32)

    /** The content of the "m.room.encrypted" device message that carries [type] and [content] to [device]. */
    @Synchronized
    fun encryptToDevice(device: DeviceKeys, type: String, content: Map<String, Any?>): Map<String, Any?> {
        val session = olmSessions.values.lastOrNull { it.theirIdentity == device.curve25519 }
                ?: throw OlmException(OlmException.Code.NO_SESSION, "No session with ${device.userId} ${device.deviceId}")
        val payload = mapOf("type" to type, "content" to content, "sender" to userId, "sender_device" to deviceId,
                "keys" to mapOf("ed25519" to ed25519Key), "recipient" to device.userId, "recipient_keys" to mapOf("ed25519" to device.ed25519))
        val counter = session.sendCounter++
        val sealed = NativeCrypto.sealGcm(messageKey(session, curve25519Key, counter), NativeCrypto.canonicalJson(payload).toByteArray(), session.id.toByteArray())
        val body = mapOf("session_id" to session.id, "counter" to counter, "ciphertext" to NativeCrypto.b64(sealed)) +
                (session.prekey?.let { it + ("sender_identity" to curve25519Key) } ?: emptyMap())
        return mapOf("algorithm" to OLM_ALGORITHM, "sender_key" to curve25519Key,
                "ciphertext" to mapOf(device.curve25519 to mapOf("type" to if (session.prekey != null) 0 else 1,
                        "body" to NativeCrypto.canonicalJson(body))))
    }

    /** Decrypts the content of an "m.room.encrypted" device message sent by [sender]. */
    @Synchronized
    fun decryptToDevice(sender: String, content: Map<String, Any?>): DecryptedToDevice {
        if (content["algorithm"] != OLM_ALGORITHM) throw OlmException(OlmException.Code.UNSUPPORTED_ALGORITHM, "Unsupported algorithm ${content["algorithm"]}")
        val senderKey = content["sender_key"]?.toString() ?: throw OlmException(OlmException.Code.MISSING_FIELDS, "No sender_key")
        val mine = (content["ciphertext"] as? Map<*, *>)?.get(curve25519Key) as? Map<*, *>
                ?: throw OlmException(OlmException.Code.NOT_FOR_US, "Not encrypted for this device")
        val body = NativeCrypto.parseJson(mine["body"]?.toString() ?: "") ?: throw OlmException(OlmException.Code.BAD_MESSAGE, "Unreadable body")
        val id = body["session_id"]?.toString() ?: throw OlmException(OlmException.Code.MISSING_FIELDS, "No session_id")
        val session = olmSessions[id] ?: inboundOlmSession(id, senderKey, body)
        if (session.theirIdentity != senderKey) throw OlmException(OlmException.Code.BAD_MESSAGE, "Sender key doesn't match the session")
        val counter = (body["counter"] as? Number)?.toLong() ?: throw OlmException(OlmException.Code.MISSING_FIELDS, "No counter")
        val sealed = NativeCrypto.unb64(body["ciphertext"]?.toString() ?: "")
        val plain = NativeCrypto.openGcm(messageKey(session, senderKey, counter), sealed, id.toByteArray())
                ?: throw OlmException(OlmException.Code.BAD_MESSAGE, "Bad encrypted message")
        val payload = NativeCrypto.parseJson(plain.toString(Charsets.UTF_8)) ?: throw OlmException(OlmException.Code.BAD_MESSAGE, "Unreadable payload")
        if (payload["recipient"] != userId || (payload["recipient_keys"] as? Map<*, *>)?.get("ed25519") != ed25519Key) {
            throw OlmException(OlmException.Code.NOT_FOR_US, "Message meant for another device")
        }
        if (payload["sender"] != sender) throw OlmException(OlmException.Code.BAD_MESSAGE, "Sender doesn't match the payload")
        @Suppress("UNCHECKED_CAST")
        return DecryptedToDevice(payload["type"]?.toString() ?: "", payload["content"] as? Map<String, Any?> ?: emptyMap(),
                senderKey, (payload["keys"] as? Map<*, *>)?.get("ed25519")?.toString())
    }

    private fun inboundOlmSession(id: String, senderKey: String, body: Map<String, Any?>): OlmSession {
        val oneTimePublic = body["one_time_key"]?.toString()
        val keyId = oneTimeKeys.entries.firstOrNull { it.value.publicBase64 == oneTimePublic }?.key
                ?: throw OlmException(OlmException.Code.NO_SESSION, "No session and no matching one-time key")
        val oneTime = oneTimeKeys.getValue(keyId)
        val theirIdentity = NativeCrypto.unb64(senderKey)
        val ephemeral = NativeCrypto.unb64(body["ephemeral"]?.toString() ?: throw OlmException(OlmException.Code.MISSING_FIELDS, "No ephemeral key"))
        val secret = NativeCrypto.agree(oneTime.privateKey, theirIdentity) + NativeCrypto.agree(identity.privateKey, ephemeral) +
                NativeCrypto.agree(oneTime.privateKey, ephemeral)
        if (sessionId(theirIdentity, identity.publicKey, ephemeral, oneTime.publicKey) != id) {
            throw OlmException(OlmException.Code.BAD_MESSAGE, "Session id doesn't match its keys")
        }
        oneTimeKeys.remove(keyId)
        return OlmSession(id, NativeCrypto.hkdf(secret, ByteArray(0), "OLM_ROOT", 32), senderKey, null).also { olmSessions[id] = it }
    }

    // Room messages

    /** The outbound session of [roomId], a new one when there is none or [rotate]. */
    @Synchronized
    fun outboundSessionId(roomId: String, rotate: Boolean = false): String {
        if (rotate) outbound.remove(roomId)
        return outbound.getOrPut(roomId) {
            OutboundGroupSession(NativeCrypto.ed25519KeyPair(), NativeCrypto.randomBytes(32), 0).also {
                // The sender can read its own messages.
                addInbound(roomId, it.sessionId, it.index, it.ratchet, it.signingKey.publicBase64, curve25519Key, ed25519Key)
            }
        }.sessionId
    }

    /** The devices ("user|device") the outbound session of [roomId] was given to. */
    @Synchronized
    fun sharedWith(roomId: String): Set<String> = outbound[roomId]?.sharedWith?.toSet().orEmpty()

    /** The "m.room_key" content that gives [device] the outbound session of [roomId] from its current index. */
    @Synchronized
    fun roomKeyContent(roomId: String, device: DeviceKeys): Map<String, Any?> {
        val session = outbound.getValue(roomId)
        session.sharedWith += "${device.userId}|${device.deviceId}"
        return mapOf("algorithm" to MEGOLM_ALGORITHM, "room_id" to roomId, "session_id" to session.sessionId,
                "session_key" to exportKey(session.index, session.ratchet, session.signingKey.publicBase64))
    }

    private fun exportKey(index: Int, ratchet: ByteArray, signingKey: String) =
            NativeCrypto.b64(ByteBuffer.allocate(4).putInt(index).array() + ratchet + NativeCrypto.unb64(signingKey))

    /** Keeps a room key received from [senderKey]; false when it can't be read. */
    @Synchronized
    fun receiveRoomKey(content: Map<String, Any?>, senderKey: String, senderEd25519: String?): Boolean {
        val roomId = content["room_id"]?.toString() ?: return false
        val sessionId = content["session_id"]?.toString() ?: return false
        val key = runCatching { NativeCrypto.unb64(content["session_key"].toString()) }.getOrNull() ?: return false
        if (content["algorithm"] != MEGOLM_ALGORITHM || key.size != 68) return false
        val index = ByteBuffer.wrap(key, 0, 4).int
        val existing = inbound["$roomId|$sessionId"]
        if (existing != null && existing.firstIndex <= index) return true
        addInbound(roomId, sessionId, index, key.copyOfRange(4, 36), NativeCrypto.b64(key.copyOfRange(36, 68)), senderKey, senderEd25519)
        return true
    }

    private fun addInbound(roomId: String, sessionId: String, index: Int, ratchet: ByteArray, signingKey: String, senderKey: String, claimed: String?) {
        inbound["$roomId|$sessionId"] = InboundGroupSession(roomId, sessionId, index, ratchet, signingKey, senderKey, claimed)
    }

    private fun advance(ratchet: ByteArray) = NativeCrypto.hmac(ratchet, byteArrayOf(2))

    private fun groupKey(ratchet: ByteArray) = NativeCrypto.hkdf(ratchet, ByteArray(0), "MEGOLM_KEYS", 32)

    /** The content of the "m.room.encrypted" event that carries [type] and [content] in [roomId]. */
    @Synchronized
    fun encryptRoomEvent(roomId: String, type: String, content: Map<String, Any?>): Map<String, Any?> {
        val session = outbound[roomId] ?: throw OlmException(OlmException.Code.NO_SESSION, "No outbound session for $roomId")
        val plain = NativeCrypto.canonicalJson(mapOf("type" to type, "content" to content, "room_id" to roomId)).toByteArray()
        val header = ByteBuffer.allocate(4).putInt(session.index).array()
        val message = header + NativeCrypto.sealGcm(groupKey(session.ratchet), plain, session.sessionId.toByteArray() + header)
        val signature = NativeCrypto.unb64(NativeCrypto.sign(session.signingKey.privateKey, message))
        session.ratchet = advance(session.ratchet)
        session.index++
        // The relation stays in clear beside the ciphertext, so the server can relate the event (replies, threads, edits).
        return mapOf("algorithm" to MEGOLM_ALGORITHM, "sender_key" to curve25519Key, "ciphertext" to NativeCrypto.b64(message + signature),
                "session_id" to session.sessionId, "device_id" to deviceId) + listOfNotNull(content["m.relates_to"]?.let { "m.relates_to" to it })
    }

    @Synchronized
    fun decryptRoomEvent(roomId: String, content: Map<String, Any?>): DecryptedRoomEvent {
        if (content["algorithm"] != MEGOLM_ALGORITHM) throw OlmException(OlmException.Code.UNSUPPORTED_ALGORITHM, "Unsupported algorithm ${content["algorithm"]}")
        val sessionId = content["session_id"]?.toString()
        val ciphertext = content["ciphertext"]?.toString()
        if (sessionId == null || ciphertext == null) throw OlmException(OlmException.Code.MISSING_FIELDS, "Missing session_id or ciphertext")
        val session = inbound["$roomId|$sessionId"] ?: throw OlmException(OlmException.Code.NO_SESSION, "Unknown session $sessionId")
        val bytes = runCatching { NativeCrypto.unb64(ciphertext) }.getOrNull()
        if (bytes == null || bytes.size < 4 + 12 + 16 + 64) throw OlmException(OlmException.Code.BAD_MESSAGE, "Message too short")
        val message = bytes.copyOfRange(0, bytes.size - 64)
        if (!NativeCrypto.verify(session.signingKey, message, NativeCrypto.b64(bytes.copyOfRange(bytes.size - 64, bytes.size)))) {
            throw OlmException(OlmException.Code.BAD_MESSAGE, "Bad signature")
        }
        val index = ByteBuffer.wrap(message, 0, 4).int
        if (index < session.firstIndex) throw OlmException(OlmException.Code.UNKNOWN_MESSAGE_INDEX, "Message index $index before ${session.firstIndex}")
        var ratchet = session.ratchet
        repeat(index - session.firstIndex) { ratchet = advance(ratchet) }
        val plain = NativeCrypto.openGcm(groupKey(ratchet), message.copyOfRange(4, message.size), sessionId.toByteArray() + message.copyOfRange(0, 4))
                ?: throw OlmException(OlmException.Code.BAD_MESSAGE, "Bad encrypted message")
        val clear = NativeCrypto.parseJson(plain.toString(Charsets.UTF_8)) ?: throw OlmException(OlmException.Code.BAD_MESSAGE, "Unreadable payload")
        if (clear["room_id"] != roomId) throw OlmException(OlmException.Code.BAD_MESSAGE, "Message of another room")
        return DecryptedRoomEvent(clear, session.senderKey, session.claimedEd25519)
    }

    /** Every room key this device holds, in the form of a key export (and of a backed-up session). */
    @Synchronized
    fun exportRoomKeys(): List<Map<String, Any?>> = inbound.values.map {
        mapOf("algorithm" to MEGOLM_ALGORITHM, "room_id" to it.roomId, "session_id" to it.sessionId, "sender_key" to it.senderKey,
                "session_key" to exportKey(it.firstIndex, it.ratchet, it.signingKey), "first_message_index" to it.firstIndex,
                "sender_claimed_keys" to mapOf("ed25519" to it.claimedEd25519), "forwarding_curve25519_key_chain" to emptyList<String>())
    }

    /** Imports exported room keys; the count imported. */
    @Synchronized
    fun importRoomKeys(keys: List<Map<String, Any?>>): Int = keys.count {
        val before = inbound.size
        receiveRoomKey(it, it["sender_key"]?.toString() ?: "", ((it["sender_claimed_keys"] as? Map<*, *>)?.get("ed25519"))?.toString()) &&
                inbound.size > before
    }

    @Synchronized
    fun discardRoomSessions(roomId: String) {
        outbound.remove(roomId)
    }

    // Cross-signing

    /** New cross-signing keys: the body of their upload, their private keys by secret name, and the master key. */
    class CrossSigningKeys(val uploadBody: Map<String, Any?>, val privateKeys: Map<String, String>, val masterKey: String)

    private var selfSigningKey: RawKeyPair? = null

    @Synchronized
    fun newCrossSigningKeys(): CrossSigningKeys {
        val master = NativeCrypto.ed25519KeyPair()
        val selfSigning = NativeCrypto.ed25519KeyPair()
        val userSigning = NativeCrypto.ed25519KeyPair()
        fun key(usage: String, pair: RawKeyPair) = mapOf("user_id" to userId, "usage" to listOf(usage),
                "keys" to mapOf("ed25519:${pair.publicBase64}" to pair.publicBase64))
        fun signedByMaster(json: Map<String, Any?>) = json + ("signatures" to mapOf(userId to mapOf(
                "ed25519:${master.publicBase64}" to NativeCrypto.sign(master.privateKey, canonical(json).toByteArray()))))
        selfSigningKey = selfSigning
        return CrossSigningKeys(
                mapOf("master_key" to signed(key("master", master)), "self_signing_key" to signedByMaster(key("self_signing", selfSigning)),
                        "user_signing_key" to signedByMaster(key("user_signing", userSigning))),
                mapOf("m.cross_signing.master" to NativeCrypto.b64(master.privateKey),
                        "m.cross_signing.self_signing" to NativeCrypto.b64(selfSigning.privateKey),
                        "m.cross_signing.user_signing" to NativeCrypto.b64(userSigning.privateKey)),
                master.publicBase64)
    }

    /** The body of a signatures upload that signs this device with the self-signing key. */
    @Synchronized
    fun signOwnDeviceWithSelfSigningKey(): Map<String, Any?> {
        val key = selfSigningKey ?: return emptyMap()
        val device = mapOf("user_id" to userId, "device_id" to deviceId, "algorithms" to listOf(OLM_ALGORITHM, MEGOLM_ALGORITHM),
                "keys" to mapOf("curve25519:$deviceId" to curve25519Key, "ed25519:$deviceId" to ed25519Key))
        return mapOf(userId to mapOf(deviceId to device + ("signatures" to mapOf(userId to mapOf(
                "ed25519:${key.publicBase64}" to NativeCrypto.sign(key.privateKey, canonical(device).toByteArray()))))))
    }

    companion object {
        const val OLM_ALGORITHM = "m.olm.v1.curve25519-aes-sha2"
        const val MEGOLM_ALGORITHM = "m.megolm.v1.aes-sha2"
        const val MAX_ONE_TIME_KEYS = 50
    }
}
