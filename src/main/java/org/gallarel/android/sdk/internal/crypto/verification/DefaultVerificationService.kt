/*
 * Tracks each verification flow as a Transaction kept in transactions under its id. That id is a
 * random UUID for a request sent to devices, or the request's event id for one sent in a room.
 * Incoming device messages and room events enter through onToDeviceEvent and onRoomEvent, which
 * hold the mutex and route a flow's events through process to handle. The public calls look up
 * their Transaction under the mutex and then act on it. Every state change goes out through notify
 * as the transaction id, the other user and the state. send chooses between a room event and a
 * device message by the Transaction's roomId.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import emoji.EmojiRepresentation
import io.valleria.chat.api.session.crypto.verification.PendingVerificationRequest
import io.valleria.chat.api.session.crypto.verification.VerificationMethod
import io.valleria.chat.api.session.crypto.verification.VerificationService
import io.valleria.chat.api.session.crypto.verification.VerificationState
import io.valleria.chat.api.session.events.model.Event
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.rustcomponents.sdk.crypto.QrCodeData
import org.gallarel.rustcomponents.sdk.crypto.Sas
import timber.log.Timber
import java.util.Collections
import java.util.UUID

/**
 * The verification protocol over device messages ("m.key.verification.*"): request and ready,
 * then either a SAS (start, accept with the commitment, both keys, the user's comparison, the MACs
 * of the device keys) or a QR code (the scanner checks the keys it shows and sends back its
 * secret); each side ends with "done" and marks the other device as verified.
 */
internal class DefaultVerificationService(
        private val userId: String,
        private val deviceId: String,
        private val crypto: DefaultCryptoService,
        private val notify: (String, String, VerificationState) -> Unit
) : VerificationService {

    /**
     * One flow. incoming is true when the other user sent the request. otherDeviceId stays null
     * for a request sent to every device until their ready names one, and while it is null, send
     * addresses all of their devices.
     */
    private class Transaction(val id: String, val otherUserId: String, var otherDeviceId: String?, val incoming: Boolean) {
        var state = VerificationState.REQUEST
        var theirMethods: List<String> = emptyList()
        var ourMethods: List<String> = emptyList()
        var sas: Sas? = null
        /**
         * True on the side that sent the SAS start. It decides which side checks the commitment
         * and the order of the two halves hashed into the SAS.
         */
        var weStarted = false
        /**
         * The start content as sent, with the transaction id or relation added, or as received;
         * both sides hash this same content into the commitment.
         */
        var startContent: Map<String, Any?> = emptyMap()
        var theirCommitment: String? = null
        var theirSasKey: String? = null
        var emojis: List<EmojiRepresentation>? = null
        var decimals: List<Int>? = null
        var weConfirmed = false
        /**
         * Kept until both this and weConfirmed are set, since checkMacs runs after whichever of
         * the two comes second.
         */
        var theirMac: Map<String, Any?>? = null
        var qrCode: QrCodeData? = null
        /**
         * sentDone and receivedDone: the flow reaches DONE only when both are true, in either
         * order.
         */
        var sentDone = false
        var receivedDone = false
        var cancelCode: String? = null
        /** The room of a request sent there as a message: its events go there, referring to the request. */
        var roomId: String? = null
    }

    private val mutex = Mutex()
    /**
     * Insertion-ordered and synchronized per call. getRequest reads it without the mutex, and
     * getPendingRequests iterates it inside synchronized(transactions), the lock that iterating a
     * synchronized map needs.
     */
    private val transactions: MutableMap<String, Transaction> = Collections.synchronizedMap(LinkedHashMap<String, Transaction>())

    private fun Transaction.toRequest() = PendingVerificationRequest(id, otherUserId, otherDeviceId, incoming, state, theirMethods,
            emojis, decimals, qrCode?.toText(), cancelCode)

    /**
     * Null when the id is unknown or belongs to a flow with a different user.
     */
    override fun getRequest(otherUserId: String, transactionId: String): PendingVerificationRequest? =
            transactions[transactionId]?.takeIf { it.otherUserId == otherUserId }?.toRequest()

    /**
     * Lists only flows still running; DONE and canceled ones are left out.
     */
    override fun getPendingRequests(otherUserId: String): List<PendingVerificationRequest> = synchronized(transactions) {
            transactions.values.filter { it.otherUserId == otherUserId && it.state != VerificationState.DONE && !it.state.isCanceled() }
                    .map { it.toRequest() }
    }

    /**
     * Downloads the other user's keys first, so the device list is current. The request goes to
     * the named device, or else to every known device of that user. When verifying ourselves, our
     * own device is left out; for example, devices A (ours), B and C give a request to B and C.
     * The flow has no roomId, so its later steps go as device messages.
     */
    override suspend fun requestVerification(methods: List<String>, otherUserId: String, otherDeviceId: String?): PendingVerificationRequest {
        crypto.downloadKeys(userId, null, mutableSetOf<Any?>(otherUserId))
        val tx = Transaction(UUID.randomUUID().toString(), otherUserId, otherDeviceId, false).apply { ourMethods = methods }
        mutex.withLock { transactions[tx.id] = tx }
        val devices = otherDeviceId?.let { listOf(it) }
                ?: crypto.machine.devices(otherUserId).map { it.deviceId }.filter { otherUserId != userId || it != deviceId }
        crypto.sendToDevice(mutableMapOf(otherUserId to devices.associateWith {
            mapOf("from_device" to deviceId, "methods" to methods, "timestamp" to System.currentTimeMillis(), "transaction_id" to tx.id)
        }), REQUEST, null)
        changed(tx)
        return tx.toRequest()
    }

    /**
     * Only an incoming flow still in REQUEST can be accepted; anything else returns false without
     * sending. Their device's keys are fetched if missing, so ready can build the QR code from
     * them.
     */
    override suspend fun acceptVerificationRequest(methods: List<String>, otherUserId: String, transactionId: String): Boolean {
        val tx = mutex.withLock { transactions[transactionId] }
                ?.takeIf { it.otherUserId == otherUserId && it.incoming && it.state == VerificationState.REQUEST } ?: return false
        tx.otherDeviceId?.let { knownDevice(otherUserId, it) }
        tx.ourMethods = methods
        // Ready before the answer leaves: the other side's start may come back before send returns.
        ready(tx)
        send(tx, READY, mapOf("from_device" to deviceId, "methods" to methods))
        return true
    }

    /**
     * Moves the flow to READY. It builds our QR code only when we offered to show one, they
     * offered to scan, and their device's keys are known. The code carries the flow id, our
     * ed25519 key and theirs, in the self mode when the other user is us.
     */
    private fun ready(tx: Transaction) {
        tx.state = VerificationState.READY
        val their = tx.otherDeviceId?.let { crypto.machine.device(tx.otherUserId, it) }
        if (their != null && VerificationMethod.QR_CODE_SHOW in tx.ourMethods && VerificationMethod.QR_CODE_SCAN in tx.theirMethods) {
            val mode = if (tx.otherUserId == userId) QrCodeData.MODE_SELF else QrCodeData.MODE_OTHER_USER
            tx.qrCode = QrCodeData.create(mode, tx.id, crypto.machine.ed25519Key, their.ed25519)
        }
        changed(tx)
    }

    /**
     * Allowed only in READY with no SAS yet. The start content is stored already wired, because
     * the other side computes its commitment over the start as it receives it, and the KEY step
     * checks against this stored copy.
     */
    override suspend fun startSas(otherUserId: String, transactionId: String): Boolean {
        val tx = mutex.withLock { transactions[transactionId] }
                ?.takeIf { it.otherUserId == otherUserId && it.state == VerificationState.READY && it.sas == null } ?: return false
        tx.sas = Sas(tx.id)
        tx.weStarted = true
        tx.startContent = wire(tx, mapOf("from_device" to deviceId, "method" to VerificationMethod.SAS,
                "key_agreement_protocols" to listOf(KEY_AGREEMENT), "hashes" to listOf("sha256"),
                "message_authentication_codes" to listOf(MAC_METHOD), "short_authentication_string" to listOf("decimal", "emoji")))
        send(tx, START, tx.startContent)
        return true
    }

    /**
     * Holds the mutex for the whole step, so it cannot interleave with an incoming MAC. It acts
     * only from SHOW_SAS: it moves to WAITING, then sends a MAC of our ed25519 key and a MAC of
     * the key id list, both with info running from us to them. If their MAC came earlier,
     * checkMacs checks it at once.
     */
    override suspend fun confirmSas(otherUserId: String, transactionId: String) = mutex.withLock {
        val tx = transactions[transactionId]
                ?.takeIf { it.otherUserId == otherUserId && it.state == VerificationState.SHOW_SAS } ?: return@withLock
        val sas = tx.sas ?: return@withLock
        val keyId = "ed25519:$deviceId"
        val info = macInfo(userId, deviceId, tx.otherUserId, tx.otherDeviceId.orEmpty())
        tx.weConfirmed = true
        tx.state = VerificationState.WAITING
        changed(tx)
        send(tx, MAC, mapOf("mac" to mapOf(keyId to sas.mac(crypto.machine.ed25519Key, info, keyId)), "keys" to sas.mac(keyId, info, KEY_IDS)))
        checkMacs(tx)
    }

    override suspend fun sasMismatch(otherUserId: String, transactionId: String) = cancel(otherUserId, transactionId, MISMATCHED_SAS)

    override suspend fun cancel(otherUserId: String, transactionId: String) = cancel(otherUserId, transactionId, USER)

    /**
     * Ignores ids that are unknown or belong to another user.
     */
    private suspend fun cancel(otherUserId: String, transactionId: String, code: String) {
        val tx = mutex.withLock { transactions[transactionId] }?.takeIf { it.otherUserId == otherUserId } ?: return
        cancel(tx, code, VerificationState.CANCELED_BY_ME)
    }

    /**
     * Does nothing once the flow is DONE or canceled, so a second cancel sends nothing. Only a
     * cancel of ours is sent; one received from the other side is only recorded. The code also
     * goes out as the reason.
     */
    private suspend fun cancel(tx: Transaction, code: String, state: VerificationState) {
        if (tx.state == VerificationState.DONE || tx.state.isCanceled()) return
        tx.cancelCode = code
        tx.state = state
        changed(tx)
        if (state == VerificationState.CANCELED_BY_ME) send(tx, CANCEL, mapOf("code" to code, "reason" to code))
    }

    /**
     * Takes the scanned code only in READY, and only when it names this flow and shows their
     * device's key first and ours second. Unparsable text or any mismatch returns false and sends
     * nothing. On success it answers with the code's secret and marks their device verified.
     */
    override suspend fun scanQrCode(otherUserId: String, transactionId: String, text: String): Boolean {
        val tx = mutex.withLock { transactions[transactionId] }
                ?.takeIf { it.otherUserId == otherUserId && it.state == VerificationState.READY } ?: return false
        val code = QrCodeData.parse(text) ?: return false
        val theirKey = tx.otherDeviceId?.let { crypto.machine.device(otherUserId, it) }?.ed25519
        if (code.flowId != tx.id || code.firstKey != theirKey || code.secondKey != crypto.machine.ed25519Key) return false
        send(tx, START, mapOf("from_device" to deviceId, "method" to VerificationMethod.RECIPROCATE, "secret" to code.secret))
        verified(tx)
        return true
    }

    /** Takes in a device message of the protocol. */
    suspend fun onToDeviceEvent(event: Event) = mutex.withLock {
        val content = event.content.orEmpty()
        val sender = event.senderId ?: return@withLock
        val transactionId = content["transaction_id"] as? String ?: return@withLock
        if (event.type == REQUEST) {
            if (transactionId !in transactions) {
                val tx = Transaction(transactionId, sender, content["from_device"] as? String, true).apply { theirMethods = methods(content) }
                transactions[transactionId] = tx
                changed(tx)
            }
            return@withLock
        }
        val tx = transactions[transactionId]?.takeIf { it.otherUserId == sender && it.roomId == null } ?: return@withLock
        process(tx, event.type.orEmpty(), content)
    }

    /**
     * Takes in an event of a room: a request sent there as a message, to this user or by them, and
     * the protocol's events of the other user that refer to such a request.
     */
    suspend fun onRoomEvent(roomId: String, event: Event) = mutex.withLock {
        val content = event.getClearContent().orEmpty()
        val sender = event.senderId ?: return@withLock
        val eventId = event.eventId ?: return@withLock
        if (event.getClearType() == "m.room.message" && content["msgtype"] == REQUEST) {
            val to = content["to"] as? String ?: return@withLock
            val incoming = to == userId && sender != userId
            if (eventId in transactions || (!incoming && sender != userId)) return@withLock
            // An old request (the room's history, read again) is over: its steps are not answered again.
            if (System.currentTimeMillis() - (event.originServerTs ?: 0L) > REQUEST_LIFETIME_MILLIS) return@withLock
            val tx = Transaction(eventId, if (incoming) sender else to, if (incoming) content["from_device"] as? String else null, incoming)
            tx.roomId = roomId
            if (incoming) tx.theirMethods = methods(content) else tx.ourMethods = methods(content)
            transactions[eventId] = tx
            changed(tx)
            return@withLock
        }
        if (!event.getClearType().startsWith("m.key.verification.") || sender == userId) return@withLock
        val requestId = (content["m.relates_to"] as? Map<*, *>)?.get("event_id") as? String ?: return@withLock
        val tx = transactions[requestId]?.takeIf { it.otherUserId == sender && it.roomId == roomId } ?: return@withLock
        process(tx, event.getClearType(), content)
    }

    /**
     * Events of a finished flow are dropped. Any exception from a step, such as a failed send,
     * cancels the flow with the unexpected-message code instead of reaching the caller.
     */
    private suspend fun process(tx: Transaction, type: String, content: Map<String, Any?>) {
        if (tx.state == VerificationState.DONE || tx.state.isCanceled()) return
        try {
            handle(tx, type, content)
        } catch (e: Exception) {
            Timber.e(e, "Verification ${tx.id} failed")
            cancel(tx, UNEXPECTED, VerificationState.CANCELED_BY_ME)
        }
    }

    private suspend fun handle(tx: Transaction, type: String, content: Map<String, Any?>) {
        when (type) {
            // Only the requester takes a ready, and only while in REQUEST. The sender's
            // from_device becomes otherDeviceId, so later steps go to that one device instead of
            // all of them.
            READY -> if (!tx.incoming && tx.state == VerificationState.REQUEST) {
                tx.otherDeviceId = (content["from_device"] as? String)?.also { knownDevice(tx.otherUserId, it) }
                tx.theirMethods = methods(content)
                ready(tx)
            }
            START -> when (content["method"]) {
                // A start is answered only when no SAS exists yet, so a start arriving after ours
                // is ignored. The accept commits to our public key together with their start
                // content.
                VerificationMethod.SAS -> if (tx.sas == null) {
                    val sas = Sas(tx.id).also { tx.sas = it }
                    tx.startContent = content
                    send(tx, ACCEPT, mapOf("method" to VerificationMethod.SAS, "key_agreement_protocol" to KEY_AGREEMENT, "hash" to "sha256",
                            "message_authentication_code" to MAC_METHOD, "short_authentication_string" to listOf("decimal", "emoji"),
                            "commitment" to sas.commitment(sas.publicKey, content)))
                }
                VerificationMethod.RECIPROCATE -> {
                    if (tx.qrCode == null || content["secret"] != tx.qrCode?.secret) cancel(tx, MISMATCHED_SAS, VerificationState.CANCELED_BY_ME)
                    else verified(tx)
                }
                else -> cancel(tx, UNKNOWN_METHOD, VerificationState.CANCELED_BY_ME)
            }
            // Only the side that sent the start takes an accept. It stores their commitment and is
            // the first to send its public key.
            ACCEPT -> if (tx.weStarted) {
                tx.theirCommitment = content["commitment"] as? String
                send(tx, KEY, mapOf("key" to tx.sas!!.publicKey))
            }
            // The starter checks that their key and the stored start hash to the commitment from
            // their accept, and cancels if not. The other side sends its own key only after
            // receiving theirs. The SAS input puts the starter's user|device|key first, so both
            // sides hash the same string: "us|them" if we started, "them|us" if they did. Its
            // bytes give the indices into EMOJIS and the decimals, and the flow then waits in
            // SHOW_SAS for the user.
            KEY -> {
                val sas = tx.sas ?: return
                val key = content["key"] as? String ?: return
                if (tx.weStarted && tx.theirCommitment != sas.commitment(key, tx.startContent)) {
                    cancel(tx, MISMATCHED_COMMITMENT, VerificationState.CANCELED_BY_ME)
                    return
                }
                tx.theirSasKey = key
                sas.setTheirKey(key)
                if (!tx.weStarted) send(tx, KEY, mapOf("key" to sas.publicKey))
                val us = "$userId|$deviceId|${sas.publicKey}"
                val them = "${tx.otherUserId}|${tx.otherDeviceId}|$key"
                val bytes = sas.sasBytes(if (tx.weStarted) "$us|$them" else "$them|$us")
                tx.emojis = sas.emojiIndices(bytes).map { EMOJIS[it] }
                tx.decimals = sas.decimals(bytes)
                tx.state = VerificationState.SHOW_SAS
                changed(tx)
            }
            MAC -> {
                tx.theirMac = content
                checkMacs(tx)
            }
            DONE -> {
                tx.receivedDone = true
                if (tx.sentDone) finish(tx)
            }
            // Keeps the other side's code, or m.user when it is absent. CANCELED_BY_OTHER stops
            // cancel from sending one back.
            CANCEL -> cancel(tx, content["code"] as? String ?: USER, VerificationState.CANCELED_BY_OTHER)
        }
    }

    /** Once the user confirmed and the other side's MACs came, checks them against the keys of its device. */
    private suspend fun checkMacs(tx: Transaction) {
        // The info runs from them to us, the reverse of ours. Their key ids are sorted and joined
        // with commas, so ed25519:B and ed25519:A give "ed25519:A,ed25519:B", which must match
        // their keys MAC. Each key id, with the ed25519: prefix removed, must then name a device
        // of theirs whose key gives the listed MAC. An empty or missing mac map fails and cancels
        // with the key mismatch code.
        val sas = tx.sas ?: return
        val theirMac = tx.theirMac ?: return
        if (!tx.weConfirmed) return
        val info = macInfo(tx.otherUserId, tx.otherDeviceId.orEmpty(), userId, deviceId)
        val macs = theirMac["mac"] as? Map<*, *> ?: emptyMap<String, Any?>()
        val keyIds = macs.keys.map { it.toString() }.sorted()
        val valid = keyIds.isNotEmpty() && theirMac["keys"] == sas.mac(keyIds.joinToString(","), info, KEY_IDS) && keyIds.all { keyId ->
            val key = crypto.machine.device(tx.otherUserId, keyId.removePrefix("ed25519:"))?.ed25519
            key != null && macs[keyId] == sas.mac(key, info, keyId)
        }
        if (valid) verified(tx) else cancel(tx, KEY_MISMATCH, VerificationState.CANCELED_BY_ME)
    }

    /**
     * Used by both the SAS and the QR paths. The flow finishes at once if their done already came,
     * and otherwise waits in WAITING; our own done is sent last.
     */
    private suspend fun verified(tx: Transaction) {
        crypto.markAsVerified(tx.otherUserId, tx.otherDeviceId)
        tx.sentDone = true
        if (tx.receivedDone) finish(tx) else {
            tx.state = VerificationState.WAITING
            changed(tx)
        }
        send(tx, DONE, emptyMap())
    }

    private fun finish(tx: Transaction) {
        tx.state = VerificationState.DONE
        changed(tx)
    }

    /** The keys of [otherDeviceId], queried again when it's a device not seen yet. */
    private suspend fun knownDevice(otherUserId: String, otherDeviceId: String) =
            crypto.machine.device(otherUserId, otherDeviceId)
                    ?: crypto.downloadKeys(userId, "verification", mutableSetOf<Any?>(otherUserId)).let { crypto.machine.device(otherUserId, otherDeviceId) }

    private fun changed(tx: Transaction) = notify(tx.id, tx.otherUserId, tx.state)

    /**
     * A missing or non-list methods value gives an empty list, and each item is turned into text.
     */
    private fun methods(content: Map<String, Any?>) = (content["methods"] as? List<*>).orEmpty().map { it.toString() }

    private fun macInfo(fromUser: String, fromDevice: String, toUser: String, toDevice: String) = "$fromUser|$fromDevice|$toUser|$toDevice"

    /**
     * A flow begun in a room answers in that room. Otherwise the message goes to their one known
     * device, or to "*" for all their devices while no device is known.
     */
    private suspend fun send(tx: Transaction, type: String, content: Map<String, Any?>) {
        val roomId = tx.roomId
        if (roomId != null) return crypto.sendRoomEvent(roomId, type, wire(tx, content))
        val device = tx.otherDeviceId ?: "*"
        crypto.sendToDevice(mutableMapOf(tx.otherUserId to mapOf(device to wire(tx, content))), type, null)
    }

    /** [content] as it goes out: naming its transaction, or in a room referring to the request. */
    private fun wire(tx: Transaction, content: Map<String, Any?>): Map<String, Any?> =
            if (tx.roomId == null) content + ("transaction_id" to tx.id)
            else content + ("m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to tx.id))

    /**
     * The protocol's event types, cancel codes and SAS parameters.
     */
    companion object {
        const val REQUEST = "m.key.verification.request"
        const val READY = "m.key.verification.ready"
        const val START = "m.key.verification.start"
        const val ACCEPT = "m.key.verification.accept"
        const val KEY = "m.key.verification.key"
        const val MAC = "m.key.verification.mac"
        const val DONE = "m.key.verification.done"
        const val CANCEL = "m.key.verification.cancel"

        const val USER = "m.user"
        const val MISMATCHED_SAS = "m.mismatched_sas"
        const val MISMATCHED_COMMITMENT = "m.mismatched_commitment"
        const val KEY_MISMATCH = "m.key_mismatch"
        const val UNKNOWN_METHOD = "m.unknown_method"
        const val UNEXPECTED = "m.unexpected_message"

        /** How long a request sent in a room stands. */
        private const val REQUEST_LIFETIME_MILLIS = 10 * 60_000L

        private const val KEY_AGREEMENT = "curve25519-hkdf-sha256"
        private const val MAC_METHOD = "hkdf-hmac-sha256.v2"
        // The info suffix for the MAC over the joined key id list, used by both confirmSas and
        // checkMacs.
        private const val KEY_IDS = "KEY_IDS"

        /** The protocol's table of the 64 SAS emojis, by index. */
        val EMOJIS: List<EmojiRepresentation> = listOf(
                "🐶" to "Dog", "🐱" to "Cat", "🦁" to "Lion", "🐎" to "Horse", "🦄" to "Unicorn", "🐷" to "Pig", "🐘" to "Elephant",
                "🐰" to "Rabbit", "🐼" to "Panda", "🐓" to "Rooster", "🐧" to "Penguin", "🐢" to "Turtle", "🐟" to "Fish",
                "🐙" to "Octopus", "🦋" to "Butterfly", "🌷" to "Flower", "🌳" to "Tree", "🌵" to "Cactus", "🍄" to "Mushroom",
                "🌏" to "Globe", "🌙" to "Moon", "☁️" to "Cloud", "🔥" to "Fire", "🍌" to "Banana", "🍎" to "Apple",
                "🍓" to "Strawberry", "🌽" to "Corn", "🍕" to "Pizza", "🎂" to "Cake", "❤️" to "Heart", "😀" to "Smiley",
                "🤖" to "Robot", "🎩" to "Hat", "👓" to "Glasses", "🔧" to "Spanner", "🎅" to "Santa", "👍" to "Thumbs Up",
                "☂️" to "Umbrella", "⌛" to "Hourglass", "⏰" to "Clock", "🎁" to "Gift", "💡" to "Light Bulb", "📕" to "Book",
                "✏️" to "Pencil", "📎" to "Paperclip", "✂️" to "Scissors", "🔒" to "Lock", "🔑" to "Key", "🔨" to "Hammer",
                "☎️" to "Telephone", "🏁" to "Flag", "🚂" to "Train", "🚲" to "Bicycle", "✈️" to "Aeroplane", "🚀" to "Rocket",
                "🏆" to "Trophy", "⚽" to "Ball", "🎸" to "Guitar", "🎺" to "Trumpet", "🔔" to "Bell", "⚓" to "Anchor",
                "🎧" to "Headphones", "📁" to "Folder", "📌" to "Pin"
        ).map { EmojiRepresentation(it.first, it.second) }
    }
}
