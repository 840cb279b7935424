/*
 * Runs the end-to-end encryption of one session around an OlmMachine. The sending, querying and
 * sync paths first call ensureStarted, which publishes this device's keys once. Device lists live
 * in trackedUsers and outdatedUsers and are refreshed by downloadKeys. claimOneTimeKeys sets up
 * Olm sessions, and then ensureRoomKeys encrypts the room key to each member device. Each sync
 * goes through handleSyncData, which does three things: it marks changed users outdated, tops up
 * one-time keys, and takes in room keys, verification messages and key requests. A coroutine Mutex
 * serializes start-up and the machine calls that encrypt or export, and state reaches observers
 * through LiveData updated with postValue.
 */
package org.gallarel.android.sdk.internal.crypto

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.progress.ProgressCallback
import chat.keysbackup.KeysBackupManager
import com.squareup.moshi.Moshi
import crypto.CryptoContext
import crypto.CryptoManager
import crypto.NewSessionListener
import crypto.backup.KeyBackupService
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.chat.api.session.crypto.MXCryptoError
import io.valleria.chat.api.session.crypto.crosssigning.CrossSigningKeyInfo
import io.valleria.chat.api.session.crypto.crosssigning.CrossSigningService
import io.valleria.chat.api.session.crypto.model.DeviceInfo
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo
import io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
import io.valleria.chat.api.session.crypto.verification.VerificationListener
import io.valleria.chat.api.session.crypto.verification.VerificationService
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.sync.model.DeviceListResponse
import io.valleria.chat.api.session.sync.model.DeviceOneTimeKeysCountSyncResponse
import io.valleria.chat.api.session.sync.model.SyncResponse
import io.valleria.chat.api.session.sync.model.ToDeviceSyncResponse
import io.valleria.common.network.executeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.stage
import org.gallarel.android.sdk.internal.session.withInteractiveAuth
import org.gallarel.rustcomponents.sdk.crypto.DeviceKeys
import org.gallarel.rustcomponents.sdk.crypto.OlmException
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import session3.CrossSigningParams
import session3.CryptoDeviceInfo
import timber.log.Timber
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The crypto of one session over the crypto machine: it publishes the device keys, finds the
 * devices of the room members (keys query), sets up device sessions (one-time key claims), shares
 * the room keys with those devices through device messages, encrypts and decrypts room events,
 * and takes in the device messages of each sync.
 */
private const val EXPORT_HEADER = "-----BEGIN MEGOLM SESSION DATA-----"
/**
 * importRoomKeys requires the trimmed file text to start with the header and end with this footer.
 */
private const val EXPORT_FOOTER = "-----END MEGOLM SESSION DATA-----"
/**
 * This PBKDF2 round count is written into each export; import reads the count back from the file,
 * so files made with other counts still open.
 */
private const val EXPORT_ROUNDS = 200_000

/**
 * The device sets, requests and LiveData are held only in memory for the life of this object. The
 * backup and cross-signing objects come from the factories, called lazily with this instance.
 */
internal class DefaultCryptoService(
        private val userId: String,
        private val deviceId: String,
        private val cryptoApi: CryptoApi,
        private val roomAPI: RoomAPI,
        private val moshi: Moshi,
        /** The users of a room whose devices get its keys (joined and invited members). */
        private val roomMembers: (String) -> List<String>,
        private val backup: (DefaultCryptoService) -> KeysBackupManager,
        private val crossSigning: (DefaultCryptoService) -> DefaultCrossSigningService
) : CryptoManager {

    /**
     * Every encrypt, decrypt, key import and export and device lookup goes through this machine,
     * built for this user and device.
     */
    val machine = OlmMachine(userId, deviceId)
    /**
     * The kotlinx Mutex is not reentrant, so downloadKeys and claimOneTimeKeys, which reach
     * ensureStarted, run before withLock blocks and never inside them.
     */
    private val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed background job from cancelling the others; close cancels them
     * all.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set only at the end of a successful start, so a failed start leaves it false and the next
     * call tries again.
     */
    private var started = false
    /**
     * The users whose device lists are followed; outdatedUsers holds those to query again on the
     * next downloadKeys.
     */
    private val trackedUsers = LinkedHashSet<String>()
    private val outdatedUsers = LinkedHashSet<String>()
    /**
     * Users left out of room key sharing in ensureRoomKeys.
     */
    private val blacklisted = LinkedHashSet<String>()
    /**
     * Verified devices stored as "userId|deviceId", the form that isVerified and observeRoomTrust
     * look up.
     */
    private val verifiedDevices = LinkedHashSet<String>()
    private val sessionListeners = LinkedHashSet<NewSessionListener>()
    private val verificationListeners = LinkedHashSet<VerificationListener>()
    /**
     * A room is added when a room key for it arrives, is shared or is imported; sendRoomEvent and
     * getRoomAlgorithm decide encryption from this set alone.
     */
    private val encryptedRooms = LinkedHashSet<String>()
    /**
     * While false, handleSyncData drops incoming m.room_key_request messages.
     */
    private var keyGossiping = true
    private var sendingEnabled = true

    /**
     * Becomes true once ensureStarted has finished.
     */
    private val cryptoState = MutableLiveData(false)
    private val crossSigningState = MutableLiveData<Boolean>()
    /**
     * The last known count of signed_curve25519 one-time keys on the homeserver, from key uploads
     * and syncs.
     */
    private val oneTimeKeys = MutableLiveData<Int>()
    private val deviceVerification = MutableLiveData<Set<String>>(emptySet())
    private val keyRequests = MutableLiveData<List<Event>>(emptyList())
    private val outgoingKeyRequests = MutableLiveData<List<Event>>(emptyList())
    private val gossipingEvents = MutableLiveData<List<Event>>(emptyList())
    /** The room key requests sent, and the gossiping events (requests received and sent), oldest first. */
    private val sentRequests = ArrayList<Event>()
    /**
     * Key requests received from other devices, grown under their own lock and posted as a copy to
     * keyRequests.
     */
    private val receivedRequests = ArrayList<Event>()
    /**
     * The combined list that addToTrail appends to and gossipingEvents shows.
     */
    private val trail = ArrayList<Event>()
    /**
     * Holds "roomId|sessionId" pairs already asked for, so each session is requested at most once
     * in the service's life.
     */
    private val requestedSessions = HashSet<String>()
    /**
     * Makes the launched key requests go out one after another.
     */
    private val requestMutex = Mutex()
    /**
     * One LiveData per room (and per user below), created on first observation; later updates
     * reach only entries already in these maps.
     */
    private val roomEncryption = HashMap<String, MutableLiveData<Boolean>>()
    private val userDevices = HashMap<String, MutableLiveData<List<CryptoDeviceInfo>>>()

    /**
     * The listener set is copied before notifying, so a listener may add or remove listeners
     * inside its callback.
     */
    private val verification = DefaultVerificationService(userId, deviceId, this) { transactionId, otherUserId, state ->
        verificationListeners.toList().forEach { it.onVerificationStateChanged(transactionId, otherUserId, state) }
    }

    /**
     * The factories receive this instance, so they are called on first use and not during
     * construction.
     */
    private val backupManager: KeysBackupManager by lazy { backup(this) }
    private val crossSigningService by lazy { crossSigning(this) }

    override fun observeCryptoState(): LiveData<Boolean> = cryptoState

    override fun addVerificationListener(listener: VerificationListener) {
        verificationListeners += listener
    }

    override fun removeListener(listener: VerificationListener) {
        verificationListeners -= listener
    }

    override fun observeCrossSigning(): LiveData<Boolean> = crossSigningState

    override fun verificationService(): VerificationService = verification

    fun postCrossSigning(initialized: Boolean) = crossSigningState.postValue(initialized)

    override fun observeOneTimeKeys(): LiveData<Int> = oneTimeKeys

    override fun observeDeviceVerification(): LiveData<Set<String>> = deviceVerification

    override fun observeKeyRequests(): LiveData<List<Event>> = keyRequests

    override fun observeOutgoingKeyRequests(): LiveData<List<Event>> = outgoingKeyRequests

    override fun observeGossipingEvents(): LiveData<List<Event>> = gossipingEvents

    /**
     * Appends under the trail's lock and posts a copy, so observers never hold the list being
     * changed.
     */
    private fun addToTrail(events: List<Event>) = synchronized(trail) {
        trail += events
        gossipingEvents.postValue(trail.toList())
    }

    /**
     * The first value comes from encryptedRooms; markEncrypted and forgetRoom post to the same
     * LiveData later.
     */
    override fun observeRoomEncryption(roomId: String): LiveData<Boolean> =
            synchronized(roomEncryption) { roomEncryption.getOrPut(roomId) { MutableLiveData(roomId in encryptedRooms) } }

    /**
     * A snapshot computed once: true when every known device of every member is in
     * verifiedDevices. It is also true for a room with no members, or whose members have no known
     * devices.
     */
    override fun observeRoomTrust(roomId: String): LiveData<Boolean> =
            MutableLiveData(roomMembers(roomId).all { user -> machine.devices(user).all { "$user|${it.deviceId}" in verifiedDevices } })

    /**
     * Cached per user; downloadKeys posts a fresh list after each query of that user.
     */
    override fun observeUserDevices(userId: String): LiveData<List<CryptoDeviceInfo>> =
            synchronized(userDevices) { userDevices.getOrPut(userId) { MutableLiveData(deviceInfos(userId)) } }

    override fun observeUser(userId: String): LiveData<List<CryptoDeviceInfo>> = observeUserDevices(userId)

    /**
     * Not cached and never updated after creation; ids are turned into strings first.
     */
    override fun observeDevices(userIds: MutableList<Any?>): LiveData<List<CryptoDeviceInfo>> =
            MutableLiveData(userIds.flatMap { deviceInfos(it.toString()) })

    private fun deviceInfos(user: String) = machine.devices(user).map { it.toInfo() }

    /**
     * Key ids take the form "algorithm:deviceId", e.g. "ed25519:ABCD" for device ABCD.
     */
    private fun DeviceKeys.toInfo() = CryptoDeviceInfo(deviceId, userId,
            mapOf("curve25519:$deviceId" to curve25519, "ed25519:$deviceId" to ed25519), displayName)

    override fun setSendingEnabled(enabled: Boolean) {
        sendingEnabled = enabled
    }

    /**
     * Same as isStarted: true only after ensureStarted finished.
     */
    override fun hasKeys(): Boolean = started

    override fun isStarted(): Boolean = started

    /**
     * Publishes the device keys and one-time keys and reads whether the account has cross-signing
     * keys (made on another device, for instance), in the background; each job below waits for it.
     */
    override fun start() {
        // A failure stays inside the job and is logged, and started stays false.
        scope.launch { runCatching { ensureStarted() }.onFailure { Timber.e(it, "Crypto start failed") } }
    }

    /**
     * Each caller waits on the mutex, and callers after the first successful run see started and
     * return at once.
     */
    private suspend fun ensureStarted() = mutex.withLock {
        if (!started) {
            machine.generateOneTimeKeys(0)
            // Keys are uploaded and cross-signing is read before started is set, so a failure here
            // throws out with started still false.
            uploadKeys()
            crossSigningService.sync(false)
            started = true
            // The own user is both tracked and outdated, so the first downloadKeys queries this
            // account's own devices.
            trackedUsers += userId
            outdatedUsers += userId
            cryptoState.postValue(true)
        }
    }

    private suspend fun uploadKeys() {
        val response = cryptoApi.uploadKeys(machine.keysUploadBody())
        // Runs only after the upload returned; when the request throws, the keys are not marked.
        machine.markKeysAsPublished()
        ((response["one_time_key_counts"] as? Map<*, *>)?.get("signed_curve25519") as? Number)?.let { oneTimeKeys.postValue(it.toInt()) }
    }

    /**
     * The full label groups the ed25519 key by four characters, e.g. key "abcdefgh" on device DEV
     * gives "DEV (abcd efgh)".
     */
    override fun createDeviceLabel(context: Context, full: Boolean): String =
            if (full) "$deviceId (${machine.ed25519Key.chunked(4).joinToString(" ")})" else deviceId

    override fun getCrossSigningService(): CrossSigningService = crossSigningService

    /**
     * Reading the state builds the backup manager on the first call.
     */
    override fun isKeyBackupEnabled(): Boolean = backupManager.state.isEnabled()

    override fun getKeysBackupManager(): KeysBackupManager = backupManager

    override fun isEnabled(): Boolean = true

    override fun getSecretStorage(): KeyBackupService = crossSigningService.secretStorage

    override fun addSessionListener(listener: NewSessionListener) {
        sessionListeners += listener
    }

    override fun removeSessionListener(listener: NewSessionListener) {
        sessionListeners -= listener
    }

    override fun close() {
        scope.cancel()
    }

    /**
     * setUp receives no metadata here.
     */
    override suspend fun setupKeyBackup(forceReset: Boolean): Any? =
            (backupManager as DefaultKeysBackupManager).setUp(null, forceReset)

    /** The devices of [keys] (user ids; this user when empty), queried again when outdated or [token] is given. */
    override suspend fun downloadKeys(userId: String?, token: String?, keys: MutableSet<Any?>?): Any? {
        // Makes sure start-up ran, so the own user is tracked before the query.
        ensureStarted()
        // The userId argument counts only when keys is empty; with no keys and no userId, the own
        // devices are queried.
        val users = keys.orEmpty().map { it.toString() }.ifEmpty { listOf(userId ?: this.userId) }
        // Example: for keys {A, B}, with A tracked and not outdated and B untracked, only B is
        // queried, unless a token is given, which queries both.
        val toQuery = synchronized(trackedUsers) { users.filter { it !in trackedUsers || it in outdatedUsers || token != null } }
        if (toQuery.isNotEmpty()) {
            // The body is {"device_keys": {user: []}}; an empty list asks for all devices of the
            // user.
            val body = mapOf("device_keys" to toQuery.associateWith { emptyList<String>() }) + (token?.let { mapOf("token" to it) } ?: emptyMap())
            machine.receiveKeysQuery(cryptoApi.downloadKeysForUsers(body))
            // Users become tracked and leave outdatedUsers only after receiveKeysQuery returned; a
            // failed request keeps them outdated.
            synchronized(trackedUsers) {
                trackedUsers += toQuery
                outdatedUsers -= toQuery.toSet()
            }
            // Only LiveData already created by observeUserDevices receives the new list.
            toQuery.forEach { user -> synchronized(userDevices) { userDevices[user] }?.postValue(deviceInfos(user)) }
        }
        // Returns the devices that the machine knows for every requested user, including users not
        // queried this time.
        return users.flatMap { deviceInfos(it) }
    }

    /** Sets up device sessions with the devices of [list] (user ids) that have none, or all with [force]; the devices now reachable. */
    override suspend fun claimOneTimeKeys(list: MutableList<Any?>?, force: Boolean): Any? {
        // This device is dropped, so no session is made with itself.
        val devices = list.orEmpty().flatMap { machine.devices(it.toString()) }
                .filter { !(it.userId == userId && it.deviceId == deviceId) }
        // With force, keys are claimed again even for devices that already have a session.
        val missing = devices.filter { force || !machine.hasOlmSession(it.curve25519) }
        if (missing.isNotEmpty()) {
            // Example body: {"one_time_keys": {"@a": {"DEV1": "signed_curve25519"}}}.
            val body = mapOf("one_time_keys" to missing.groupBy { it.userId }
                    .mapValues { (_, ds) -> ds.associate { it.deviceId to "signed_curve25519" } })
            val claimed = cryptoApi.claimOneTimeKeysForUsersDevices(body)["one_time_keys"] as? Map<*, *>
            // The answer nests user, device, then key id; the first key object of each device is
            // used. A device with no key, or whose session the machine refuses, is logged and
            // skipped, not thrown.
            missing.forEach { device ->
                @Suppress("UNCHECKED_CAST")
                val key = ((claimed?.get(device.userId) as? Map<*, *>)?.get(device.deviceId) as? Map<String, Any?>)?.values?.firstOrNull() as? Map<String, Any?>
                if (key == null || !machine.createOutboundSession(device, key)) Timber.w("No session with ${device.userId} ${device.deviceId}")
            }
        }
        // Reachable devices include those whose sessions existed before this call.
        return devices.filter { machine.hasOlmSession(it.curve25519) }.map { it.toInfo() }
    }

    override fun getTrackedUsers(): List<String> = synchronized(trackedUsers) { trackedUsers.toList() }

    /** Stores the secret [name] under the default storage key. */
    override suspend fun storeSecret(keyInfo: CrossSigningKeyInfo?, name: String?, value: String?): Any? =
            crossSigningService.secretStorage.storeSecrets(name, null, mutableListOf(value))

    /**
     * Steps run in order: start-up, device list changes, one-time key top-up, then device
     * messages; the key backup runs last, and only if a new room key arrived.
     */
    override suspend fun handleSyncData(toDevice: ToDeviceSyncResponse?, deviceList: DeviceListResponse?,
                                        keysCount: DeviceOneTimeKeysCountSyncResponse?, list: MutableList<Any?>?, token: String?): Any? {
        ensureStarted()
        synchronized(trackedUsers) {
            // A changed user becomes outdated only when tracked; a user who left is dropped from
            // tracking but keeps any outdated mark.
            deviceList?.changed?.forEach { if (it in trackedUsers) outdatedUsers += it }
            deviceList?.left?.let { trackedUsers -= it.toSet() }
        }
        keysCount?.signedCurve25519?.let { count ->
            oneTimeKeys.postValue(count)
            // Tops up when the count falls below half of OlmMachine.MAX_ONE_TIME_KEYS; e.g. were
            // the maximum 100, a count of 49 would generate and upload keys while 50 would not.
            if (count < OlmMachine.MAX_ONE_TIME_KEYS / 2) {
                machine.generateOneTimeKeys(count)
                uploadKeys()
            }
        }
        val requests = ArrayList<Event>()
        var newKeys = false
        toDevice?.events.orEmpty().forEach { event ->
            if (event.type == Event.TYPE_ENCRYPTED) {
                try {
                    // A message that fails to decrypt is logged, and the loop goes on with the
                    // next one.
                    val decrypted = machine.decryptToDevice(event.senderId.orEmpty(), event.content.orEmpty())
                    // The machine decides whether an m.room_key counts. A forwarded key counts
                    // only when sent by this user and when the import added at least one key.
                    val received = when (decrypted.type) {
                        "m.room_key" -> machine.receiveRoomKey(decrypted.content, decrypted.senderCurve25519Key, decrypted.senderEd25519Key)
                        // A key that another device of this user shared as it holds it (shareRoomKey).
                        "m.forwarded_room_key" -> event.senderId == userId && machine.importRoomKeys(listOf(decrypted.content)) > 0
                        else -> false
                    }
                    // Each received key marks its room encrypted and tells the session listeners
                    // the room and the sender.
                    if (received) {
                        val roomId = decrypted.content["room_id"].toString()
                        markEncrypted(roomId)
                        newKeys = true
                        sessionListeners.toList().forEach { it.onNewSession(roomId, event.senderId) }
                    }
                } catch (e: OlmException) {
                    Timber.w(e, "Can't decrypt a device message from ${event.senderId}")
                }
            } else if (event.type.orEmpty().startsWith("m.key.verification.")) {
                verification.onToDeviceEvent(event)
            } else if (event.type == "m.room_key_request" && keyGossiping) {
                requests += event
            }
        }
        if (requests.isNotEmpty()) {
            // Received requests build up for the life of the service; each batch posts the whole
            // list again.
            synchronized(receivedRequests) {
                receivedRequests += requests
                keyRequests.postValue(receivedRequests.toList())
            }
            addToTrail(requests)
        }
        if (newKeys) backUpNewKeys()
        return Unit
    }

    override suspend fun bootstrapCrossSigning(crossSigningParams: CrossSigningParams?): Any? =
            crossSigningService.bootstrap(crossSigningParams?.sharingStrategy, crossSigningParams?.forceReset == true)

    override suspend fun markAsVerified(userId: String?, deviceId: String?): Any? {
        // The full set is posted each time, so observers always get every verified device.
        verifiedDevices += "$userId|$deviceId"
        deviceVerification.postValue(verifiedDevices.toSet())
        return Unit
    }

    fun isVerified(userId: String, deviceId: String) = "$userId|$deviceId" in verifiedDevices

    /** Decrypts an attachment: [key] is the JSON of its EncryptedFileInfo (AES-CTR key and iv, sha256 of the ciphertext). */
    override suspend fun decryptAttachment(data: ByteArray?, key: String?, progressCallback: ProgressCallback?): Any? {
        // A null key parses as "{}", which has no key or iv and so ends in MISSING_FIELDS.
        val info = moshi.adapter(EncryptedFileInfo::class.java).fromJson(key ?: "{}")
        val bytes = data ?: ByteArray(0)
        val k = info?.key?.k
        val iv = info?.iv
        if (k == null || iv == null) throw MXCryptoError.Base(MXCryptoError.ErrorType.MISSING_FIELDS, "Missing key or iv")
        // The hash is checked on the ciphertext before decrypting, and only when a sha256 entry
        // exists. Padding is dropped on both sides, so "abc=" and "abc" match.
        info.hashes?.get("sha256")?.let { hash ->
            val actual = Base64.getEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes))
            if (actual != hash.trimEnd('=')) throw MXCryptoError.Base(MXCryptoError.ErrorType.BAD_ENCRYPTED_MESSAGE, "Hash mismatch")
        }
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        // The key is URL-safe base64 and the iv standard base64; trailing padding is trimmed
        // before each decode.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.getUrlDecoder().decode(k.trimEnd('=')), "AES"),
                IvParameterSpec(Base64.getDecoder().decode(iv.trimEnd('='))))
        // Progress is reported once, as complete.
        return cipher.doFinal(bytes).also { progressCallback?.onProgress(bytes.size, bytes.size) }
    }

    /**
     * Only metadata reaches setUp, always without a forced reset.
     */
    override suspend fun createKeyBackup(path: String?, algorithm: String?, metadata: String?): Any? =
            (backupManager as DefaultKeysBackupManager).setUp(metadata, false)

    override fun setBlacklisted(userId: String, blacklist: Boolean) {
        if (blacklist) blacklisted += userId else blacklisted -= userId
    }

    override fun isBlacklisted(userId: String): Boolean = userId in blacklisted

    /**
     * A copy, so callers can't change the set.
     */
    override fun getRoomIds(): List<String> = encryptedRooms.toList()

    override fun clearRoomData(roomId: String) {
        // The room stays in encryptedRooms, unlike in forgetRoom.
        machine.discardRoomSessions(roomId)
    }

    override suspend fun preShareRoomKeys(roomIds: MutableList<Any?>?, sharingStrategy: SharingStrategy?): Any? {
        // Rooms are handled one after another; an exception stops the remaining rooms.
        roomIds.orEmpty().forEach { ensureRoomKeys(it.toString(), sharingStrategy) }
        return Unit
    }

    /** A new outbound session for every room: later messages use keys that the devices get anew. */
    override suspend fun resetKeys(): Any? {
        // Only rooms in encryptedRooms are rotated.
        encryptedRooms.forEach { machine.outboundSessionId(it, rotate = true) }
        return Unit
    }

    /** Sends [contents] ({user: {device: content}}) as device messages of [eventType]. */
    override suspend fun sendToDevice(contents: MutableMap<Any?, Any?>?, eventType: String?, transactionId: String?): Any? {
        // A random transaction id is used when none is given, and user keys are turned into
        // strings.
        cryptoApi.sendToDevice(eventType.orEmpty(), transactionId ?: UUID.randomUUID().toString(),
                mapOf("messages" to contents.orEmpty().mapKeys { it.key.toString() }))
        return Unit
    }

    override fun setKeyGossiping(enabled: Boolean) {
        keyGossiping = enabled
    }

    override fun isKeyGossipingEnabled(): Boolean = keyGossiping

    /** Decrypts a room event; [roomId] is used when the event names none. */
    override suspend fun decryptEvent(event: Event, roomId: String?): Any? {
        // The event's own room id wins over the argument.
        val room = event.roomId ?: roomId.orEmpty()
        try {
            val decrypted = machine.decryptRoomEvent(room, event.content.orEmpty())
            @Suppress("UNCHECKED_CAST")
            return OlmDecryptionResult(decrypted.clearEvent as Map<String, Any>, decrypted.senderCurve25519Key,
                    decrypted.claimedEd25519Key?.let { mapOf("ed25519" to it) }, emptyList())
        } catch (e: OlmException) {
            // Only a missing session asks for the key. The request is launched in the background,
            // so the error below is still thrown at once.
            if (e.code == OlmException.Code.NO_SESSION) requestMissingKey(event.copy(roomId = room))
            val type = when (e.code) {
                OlmException.Code.MISSING_FIELDS -> MXCryptoError.ErrorType.MISSING_FIELDS
                OlmException.Code.UNSUPPORTED_ALGORITHM -> MXCryptoError.ErrorType.UNSUPPORTED_ALGORITHM
                OlmException.Code.NO_SESSION -> MXCryptoError.ErrorType.UNKNOWN_INBOUND_SESSION_ID
                OlmException.Code.UNKNOWN_MESSAGE_INDEX -> MXCryptoError.ErrorType.UNKNOWN_MESSAGE_INDEX
                OlmException.Code.BAD_MESSAGE -> MXCryptoError.ErrorType.BAD_ENCRYPTED_MESSAGE
                OlmException.Code.NOT_FOR_US -> MXCryptoError.ErrorType.UNABLE_TO_DECRYPT
            }
            throw MXCryptoError.Base(type, e.message.orEmpty())
        }
    }

    /** The encrypted form of [event] for [roomId], after its keys went to the devices of the room. */
    override suspend fun encryptEvent(roomId: String, event: Event, force: Boolean, cryptoContext: CryptoContext?): Any? {
        // Keys go to the room's devices before encrypting, so they can decrypt the result; force
        // sends them to all devices again.
        ensureRoomKeys(roomId, null, force)
        val content = mutex.withLock { machine.encryptRoomEvent(roomId, event.type.orEmpty(), event.content.orEmpty()) }
        @Suppress("UNCHECKED_CAST")
        return Event(type = Event.TYPE_ENCRYPTED, eventId = event.eventId, content = content as Map<String, Any>,
                senderId = userId, roomId = roomId)
    }

    /** Asks this user's other devices for the key of [event]'s session. */
    override suspend fun requestRoomKey(event: Event): Any? {
        val content = event.content.orEmpty()
        // The request body copies the room and the session, sender key and algorithm of the
        // encrypted content.
        val body = mapOf("room_id" to event.roomId, "session_id" to content["session_id"], "sender_key" to content["sender_key"],
                "algorithm" to content["algorithm"])
        val request = mapOf("action" to "request", "body" to body, "request_id" to UUID.randomUUID().toString(), "requesting_device_id" to deviceId)
        // Own devices are queried again only if tracked as outdated; this device is excluded.
        val own = (downloadKeys(userId, null, mutableSetOf(userId)) as List<*>).filterIsInstance<CryptoDeviceInfo>().filter { it.deviceId() != deviceId }
        // With no other own device, nothing is sent and nothing is recorded.
        if (own.isNotEmpty()) {
            sendToDevice(mutableMapOf(userId to own.associate { it.deviceId() to request }), "m.room_key_request", null)
            val sent = Event(type = "m.room_key_request", content = request,
                    originServerTs = System.currentTimeMillis(), senderId = userId)
            synchronized(sentRequests) {
                sentRequests += sent
                outgoingKeyRequests.postValue(sentRequests.toList())
            }
            addToTrail(listOf(sent))
        }
        return Unit
    }

    /** Asks for the key of an event that no known session opens, once a session, one request at a time. */
    private fun requestMissingKey(event: Event) {
        // Set.add returns false for a pair already present, so repeated failures on one session
        // launch nothing more.
        if (synchronized(requestedSessions) { requestedSessions.add("${event.roomId}|${event.content?.get("session_id")}") }) scope.launch {
            // A failed request is logged, and its pair stays in the set, so that session is not
            // asked for again.
            runCatching { requestMutex.withLock { requestRoomKey(event) } }.onFailure { Timber.w(it, "Can't request the key of ${event.eventId}") }
        }
    }

    /** Gives the room key that [request] asks for, as this device holds it, to the requesting device of this user; nothing when it lacks the key. */
    override suspend fun shareRoomKey(request: Event): Any? {
        val content = request.content.orEmpty()
        val body = content["body"] as? Map<*, *>
        // A request without requesting_device_id is ignored.
        val deviceId = content["requesting_device_id"]?.toString() ?: return Unit
        // The key is found among all exported keys by matching room_id and session_id, and the
        // export runs under the mutex.
        val key = mutex.withLock { machine.exportRoomKeys() }
                .firstOrNull { it["room_id"] == body?.get("room_id") && it["session_id"] == body?.get("session_id") } ?: return Unit
        // A device not seen yet: its keys are queried first.
        if (machine.device(userId, deviceId) == null) outdatedUsers += userId
        downloadKeys(userId, null, mutableSetOf(userId))
        claimOneTimeKeys(mutableListOf(userId), false)
        // Sends only if a session with the device exists after the claim; otherwise it returns
        // silently.
        val device = machine.device(userId, deviceId)?.takeIf { machine.hasOlmSession(it.curve25519) } ?: return Unit
        // The key goes to the device inside an Olm message, sent as Event.TYPE_ENCRYPTED.
        val message = mutex.withLock { machine.encryptToDevice(device, "m.forwarded_room_key", key) }
        sendToDevice(mutableMapOf(userId to mapOf(deviceId to message)), Event.TYPE_ENCRYPTED, null)
        return Unit
    }

    override suspend fun syncCrossSigning(force: Boolean): Any? = crossSigningService.sync(force)

    override fun forgetRoom(roomId: String) {
        machine.discardRoomSessions(roomId)
        encryptedRooms -= roomId
        synchronized(roomEncryption) { roomEncryption[roomId] }?.postValue(false)
    }

    /**
     * The unused fallback key types and nextBatch are passed on as list and token.
     */
    override suspend fun processSync(syncResponse: SyncResponse, cryptoContext: CryptoContext?): Any? =
            handleSyncData(syncResponse.toDevice, syncResponse.deviceLists, syncResponse.deviceOneTimeKeysCount,
                    syncResponse.deviceUnusedFallbackKeyTypes?.toMutableList(), syncResponse.nextBatch)

    override suspend fun ensureRoomKeys(roomId: String, sharingStrategy: SharingStrategy?): Any? = ensureRoomKeys(roomId, sharingStrategy, false)

    /** Gives the outbound session of [roomId] to every device of its members that lacks it ([force]: anew to all). */
    private suspend fun ensureRoomKeys(roomId: String, sharingStrategy: SharingStrategy?, force: Boolean): Any? {
        ensureStarted()
        // The own user is always added, so other devices of this account get the keys; blacklisted
        // users are removed.
        val members = (roomMembers(roomId) + userId).distinct().filter { it !in blacklisted }
        downloadKeys(userId, null, members.toMutableSet<Any?>())
        claimOneTimeKeys(members.toMutableList<Any?>(), false)
        val messages = mutex.withLock {
            machine.outboundSessionId(roomId)
            // shared holds "userId|deviceId" of devices that already have the key; without force
            // they are skipped, so a second message into an unchanged room sends no keys.
            val shared = machine.sharedWith(roomId)
            members.flatMap { machine.devices(it) }
                    .filter { !(it.userId == userId && it.deviceId == deviceId) && (force || "${it.userId}|${it.deviceId}" !in shared) }
                    .filter { machine.hasOlmSession(it.curve25519) }
                    .groupBy { it.userId }
                    .mapValues { (_, devices) -> devices.associate { it.deviceId to machine.encryptToDevice(it, "m.room_key", machine.roomKeyContent(roomId, it)) } }
        }
        // All key messages go out in one device-message request.
        if (messages.isNotEmpty()) sendToDevice(messages.toMutableMap<Any?, Any?>(), Event.TYPE_ENCRYPTED, null)
        markEncrypted(roomId)
        backUpNewKeys()
        return Unit
    }

    /** While the key backup is enabled, the room keys it lacks go to it; a failed upload is tried again with the next keys. */
    private suspend fun backUpNewKeys() {
        // A failure is logged and not thrown.
        if (isKeyBackupEnabled()) runCatching { backupManager.startBackup() }.onFailure { Timber.w(it, "Key backup failed") }
    }

    /** Tells the session listeners of the rooms whose keys came from a file or the backup. */
    fun newSessions(roomIds: Collection<String>) = roomIds.forEach { roomId -> sessionListeners.toList().forEach { it.onNewSession(roomId, userId) } }

    /**
     * add is true only for a new room, so each room's LiveData gets true once.
     */
    private fun markEncrypted(roomId: String) {
        if (encryptedRooms.add(roomId)) synchronized(roomEncryption) { roomEncryption[roomId] }?.postValue(true)
    }

    override suspend fun fetchDevice(deviceId: String?): Any? = cryptoApi.getDeviceInfo(deviceId.orEmpty())

    /**
     * A device the machine knows is answered locally; otherwise the own devices are downloaded,
     * and the result is null when none matches.
     */
    override suspend fun getDeviceInfo(deviceId: String?): Any? =
            machine.device(userId, deviceId.orEmpty())?.toInfo()
                    ?: (downloadKeys(userId, null, mutableSetOf(userId)) as List<*>).filterIsInstance<CryptoDeviceInfo>().firstOrNull { it.deviceId() == deviceId }

    /** Gives the room's current key to the devices of [userId] again. */
    override suspend fun sendRoomKeys(roomId: String?, userId: String?): Any? {
        val room = roomId ?: return Unit
        ensureStarted()
        // Unlike ensureRoomKeys, sharedWith is not consulted, so every reachable device of the
        // user gets the key again.
        downloadKeys(this.userId, null, mutableSetOf(userId))
        claimOneTimeKeys(mutableListOf(userId), false)
        val messages = mutex.withLock {
            machine.outboundSessionId(room)
            machine.devices(userId.orEmpty()).filter { machine.hasOlmSession(it.curve25519) && it.deviceId != deviceId }
                    .associate { it.deviceId to machine.encryptToDevice(it, "m.room_key", machine.roomKeyContent(room, it)) }
        }
        if (messages.isNotEmpty()) sendToDevice(mutableMapOf(userId to messages), Event.TYPE_ENCRYPTED, null)
        return Unit
    }

    /** Forgets that [deviceId] of this user was verified. */
    override suspend fun deleteDevice(deviceId: String?): Any? {
        verifiedDevices -= "$userId|$deviceId"
        deviceVerification.postValue(verifiedDevices.toSet())
        return Unit
    }

    /** Starts a new outbound session in the room of [sessionId], so that it isn't used again. */
    override suspend fun deleteSession(sessionId: String?): Any? {
        // Reads the current outbound session of each encrypted room and rotates only rooms whose
        // session id equals sessionId.
        encryptedRooms.filter { machine.outboundSessionId(it) == sessionId }.forEach { machine.outboundSessionId(it, rotate = true) }
        return Unit
    }

    /** Queries the keys of this user's devices again. */
    override suspend fun updateDevice(deviceId: String?): Any? {
        // Marks the own user outdated, so the next downloadKeys queries the own devices again.
        outdatedUsers += userId
        return getDeviceInfo(deviceId)
    }

    override suspend fun fetchDevicesList(): Any? {
        val adapter = moshi.adapter(DeviceInfo::class.java)
        // Entries the adapter turns into null are dropped.
        return (executeRequest(null) { cryptoApi.getDevices() }["devices"] as? List<*>).orEmpty().mapNotNull { adapter.fromJsonValue(it) }
    }

    override suspend fun setDeviceName(deviceId: String?, deviceName: String?): Any? {
        executeRequest(null) { cryptoApi.updateDeviceInfo(deviceId.orEmpty(), mapOf("display_name" to deviceName)) }
        // The own devices are queried again next time, so the new name shows.
        outdatedUsers += userId
        return Unit
    }

    override suspend fun deleteDevices(deviceIds: MutableList<Any?>?, sharingStrategy: SharingStrategy?): Any? {
        val ids = deviceIds.orEmpty().map { it as String }
        // The first attempt goes without auth, dropped from the body while null; the sharing
        // strategy answers the stages the homeserver asks for.
        withInteractiveAuth({ flow, errCode -> sharingStrategy?.stage(flow, errCode) }) { auth ->
            executeRequest(null) { cryptoApi.deleteDevices(mapOf("devices" to ids, "auth" to auth).filterValues { it != null }) }
        }
        // Runs only after the deletion succeeded, and forgets the verified mark of each deleted
        // device.
        ids.forEach { deleteDevice(it) }
        return Unit
    }

    override suspend fun sendEncryptedEvent(roomId: String, event: Event, cryptoContext: CryptoContext?): Any? {
        val encrypted = encryptEvent(roomId, event, false, cryptoContext) as Event
        // Sent with a random transaction id; returns the event id the homeserver gave.
        return roomAPI.send(UUID.randomUUID().toString(), roomId, Event.TYPE_ENCRYPTED, encrypted.content.orEmpty()).eventId
    }

    /** Sends an event of [type] into [roomId], encrypted when the room is. */
    suspend fun sendRoomEvent(roomId: String, type: String, content: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        if (roomId in encryptedRooms) sendEncryptedEvent(roomId, Event(type = type, content = content as Map<String, Any>), null)
        else roomAPI.send(UUID.randomUUID().toString(), roomId, type, content)
    }

    override suspend fun refreshKeys(): Any? {
        // All tracked users become outdated, so downloadKeys queries every one of them.
        val users = synchronized(trackedUsers) { outdatedUsers += trackedUsers; trackedUsers.toMutableSet<Any?>() }
        return downloadKeys(userId, null, users)
    }

    /**
     * A key export file: the exported keys as JSON, AES-256-CTR under a key that PBKDF2 derives
     * from [password], framed as version 1, salt, iv and rounds, with an HMAC-SHA256 of all that
     * follows it, in base64 between the file's header and footer lines.
     */
    override suspend fun exportRoomKeys(password: String): Any? = mutex.withLock {
        // The keys are exported under the mutex.
        val json = moshi.adapter(List::class.java).toJson(machine.exportRoomKeys()).toByteArray()
        val salt = ByteArray(16).also { random.nextBytes(it) }
        // The top bit of byte 8 of the iv is cleared, as the secret storage's encrypt also does.
        val iv = ByteArray(16).also { random.nextBytes(it); it[8] = (it[8].toInt() and 0x7f).toByte() }
        val (aesKey, macKey) = exportKeys(password, salt, EXPORT_ROUNDS)
        // Layout: byte 0 is version 1, bytes 1 to 16 the salt, 17 to 32 the iv, 33 to 36 the
        // rounds as a big-endian int, then the ciphertext from byte 37.
        val body = byteArrayOf(1) + salt + iv + java.nio.ByteBuffer.allocate(4).putInt(EXPORT_ROUNDS).array() +
                Cipher.getInstance("AES/CTR/NoPadding").run { init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(iv)); doFinal(json) }
        // The HMAC of all preceding bytes becomes the last 32 bytes, and the base64 is broken into
        // lines of 96 characters.
        val file = body + hmac(macKey, body)
        ("$EXPORT_HEADER\n" + Base64.getMimeEncoder(96, "\n".toByteArray()).encodeToString(file) + "\n$EXPORT_FOOTER\n").toByteArray()
    }

    override suspend fun importRoomKeys(data: ByteArray, password: String, progressCallback: ProgressCallback?): Any? {
        val text = String(data).trim()
        if (!text.startsWith(EXPORT_HEADER) || !text.endsWith(EXPORT_FOOTER)) throw IllegalArgumentException("Not a key export file")
        val file = Base64.getMimeDecoder().decode(text.removePrefix(EXPORT_HEADER).removeSuffix(EXPORT_FOOTER).trim())
        // A file needs at least 69 bytes: 37 header bytes and a 32-byte MAC, with empty
        // ciphertext.
        if (file.size < 1 + 16 + 16 + 4 + 32 || file[0] != 1.toByte()) throw IllegalArgumentException("Unknown key export version")
        val body = file.copyOfRange(0, file.size - 32)
        // The rounds are read from offset 33 of the file, not taken from EXPORT_ROUNDS.
        val rounds = java.nio.ByteBuffer.wrap(body, 33, 4).int
        val (aesKey, macKey) = exportKeys(password, body.copyOfRange(1, 17), rounds)
        // A constant-time comparison; a wrong password fails here, before any decryption.
        if (!MessageDigest.isEqual(hmac(macKey, body), file.copyOfRange(file.size - 32, file.size))) {
            throw MXCryptoError.Base(MXCryptoError.ErrorType.BAD_ENCRYPTED_MESSAGE, "Wrong password or damaged file")
        }
        val json = Cipher.getInstance("AES/CTR/NoPadding").run {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(body.copyOfRange(17, 33)))
            // The ciphertext runs from byte 37 up to the MAC.
            doFinal(body, 37, body.size - 37)
        }
        @Suppress("UNCHECKED_CAST")
        val keys = moshi.adapter(List::class.java).fromJson(String(json)).orEmpty().filterIsInstance<Map<String, Any?>>()
        val imported = mutex.withLock { machine.importRoomKeys(keys) }
        // Every room in the file is announced to the listeners and marked encrypted, whatever the
        // machine accepted.
        keys.mapNotNull { it["room_id"]?.toString() }.distinct().also { newSessions(it) }.forEach { markEncrypted(it) }
        progressCallback?.onProgress(keys.size, keys.size)
        // Returns the machine's count, which can be lower than the keys.size used for progress.
        return imported
    }

    private fun exportKeys(password: String, salt: ByteArray, rounds: Int): Pair<ByteArray, ByteArray> {
        // The 512-bit output is split: the first 32 bytes are the AES key and the last 32 the HMAC
        // key.
        val key = javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512")
                .generateSecret(javax.crypto.spec.PBEKeySpec(password.toCharArray(), salt, rounds, 512)).encoded
        return key.copyOfRange(0, 32) to key.copyOfRange(32, 64)
    }

    private fun hmac(key: ByteArray, data: ByteArray) =
            javax.crypto.Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(data) }

    /**
     * Provides the salt and iv of each export.
     */
    private val random = java.security.SecureRandom()

    /**
     * Rooms outside encryptedRooms report no algorithm.
     */
    override fun getRoomAlgorithm(roomId: String): String? = if (roomId in encryptedRooms) OlmMachine.MEGOLM_ALGORITHM else null
}
