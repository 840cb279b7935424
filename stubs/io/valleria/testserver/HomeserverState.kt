/*
 * In-memory state of the homeserver stand-in (see TestHomeserver): accounts, devices and tokens,
 * rooms with their event streams, account data, keys, media and the app's own records. Every
 * change takes a position on one stream, which sync tokens and pagination tokens count.
 */
package io.valleria.testserver

import java.net.InetAddress
import java.util.UUID

typealias JsonMap = MutableMap<String, Any?>

fun jsonOf(vararg pairs: Pair<String, Any?>): JsonMap = linkedMapOf(*pairs)

@Suppress("UNCHECKED_CAST")
fun Any?.asMap(): Map<String, Any?>? = this as? Map<String, Any?>

@Suppress("UNCHECKED_CAST")
fun Any?.asList(): List<Any?>? = this as? List<Any?>

class Stamped(val content: Any?, val pos: Long)

class Device(val deviceId: String, var displayName: String?) {
    var keys: Map<String, Any?>? = null
    val oneTimeKeys = linkedMapOf<String, Any?>()
    val fallbackKeys = linkedMapOf<String, Any?>()
    /** To-device messages waiting for the next sync that acknowledges them: position to event. */
    val inbox = mutableListOf<Pair<Long, Map<String, Any?>>>()
    var lastSeenTs: Long = System.currentTimeMillis()
    /** The address it was last seen from: every client of this server is on this machine's loopback. */
    var lastSeenIp: String? = InetAddress.getLoopbackAddress().hostAddress
}

class User(val userId: String, var password: String) {
    var displayName: String? = userId.substringAfter('@').substringBefore(':')
    var avatarUrl: String? = null
    /** "none", "support" or "bot"; member lists can be filtered by it. */
    var userType = "none"
    var deactivated = false
    val devices = linkedMapOf<String, Device>()
    val accountData = linkedMapOf<String, Stamped>()
    val filters = mutableListOf<Any?>()
    val threepids = mutableListOf<JsonMap>()
    val pushers = mutableListOf<JsonMap>()
    var presence = "offline"
    var lastActiveTs = 0L
    var presencePos = 0L
    /** Cross-signing keys by usage (master, self_signing, user_signing). */
    val crossSigningKeys = linkedMapOf<String, Map<String, Any?>>()
    var keysChangedPos = 0L
    val notifications = mutableListOf<Pair<Long, JsonMap>>()
    val backups = mutableListOf<Backup>()
}

class Ev(val json: JsonMap, val pos: Long) {
    val eventId: String get() = json["event_id"] as String
    val type: String get() = json["type"] as String
    val sender: String get() = json["sender"] as String
    val stateKey: String? get() = json["state_key"] as String?
    val content: Map<String, Any?> get() = json["content"].asMap() ?: emptyMap()
    /** The push actions of each member the event reached, worked out when it was sent. */
    val pushActions = linkedMapOf<String, List<Any?>>()
}

class Receipt(val type: String, val userId: String, val eventId: String, val ts: Long, val pos: Long, val threadId: String?)

class Room(val roomId: String, val version: String) {
    /** Read by tests from their own thread while the server's threads add to it, so a copy-on-write list. */
    val timeline: MutableList<Ev> = java.util.concurrent.CopyOnWriteArrayList()
    val state = linkedMapOf<Pair<String, String>, Ev>()
    val receipts = linkedMapOf<Pair<String, String>, Receipt>()
    val typing = linkedMapOf<String, Long>()
    var typingPos = 0L
    val accountData = linkedMapOf<String, MutableMap<String, Stamped>>()
    var visibility = "private"
    val transactions = linkedMapOf<String, String>()

    fun stateEvent(type: String, stateKey: String = ""): Ev? = state[type to stateKey]
    fun membership(userId: String): String? = stateEvent("m.room.member", userId)?.content?.get("membership") as String?
    fun members(membership: String) = state.values.filter { it.type == "m.room.member" && it.content["membership"] == membership }.map { it.stateKey!! }
    fun name(): String? = stateEvent("m.room.name")?.content?.get("name") as String?
    fun joinRule(): String = stateEvent("m.room.join_rules")?.content?.get("join_rule") as String? ?: "invite"

    fun powerLevel(userId: String): Long {
        val content = stateEvent("m.room.power_levels")?.content ?: return 0
        return (content["users"].asMap()?.get(userId) as Number?)?.toLong() ?: (content["users_default"] as Number?)?.toLong() ?: 0
    }

    fun requiredLevel(key: String, stateEvent: Boolean, eventType: String? = null): Long {
        val content = stateEvent("m.room.power_levels")?.content ?: return 0
        eventType?.let { type -> (content["events"].asMap()?.get(type) as Number?)?.let { return it.toLong() } }
        return (content[key] as Number?)?.toLong() ?: if (stateEvent || key != "events_default") 50 else 0
    }
}

class Backup(val version: String, val algorithm: String, val authData: Map<String, Any?>) {
    val rooms = linkedMapOf<String, MutableMap<String, Map<String, Any?>>>()
    var etag = 0L
    var deleted = false
    fun count() = rooms.values.sumOf { it.size }
}

class Media(val contentType: String, val fileName: String?, val bytes: ByteArray)

/** A mail or text message that the server would have sent: the stand-in for delivery. */
class Delivery(val medium: String, val address: String, val sid: String, val token: String)

class Validation(val medium: String, val address: String, val clientSecret: String, val token: String) {
    var validated = false
}

class UiaSession(val id: String) {
    val completed = mutableListOf<String>()
    var email: Validation? = null
    /** The fields of the first request of a registration, which later stages may leave out. */
    var params: Map<String, Any?> = emptyMap()
}

class HomeserverState(val serverName: String, private val baseUrl: () -> String) {
    val lock = Object()
    var stream = 0L
        private set
    private var counter = 0L

    val users = linkedMapOf<String, User>()
    val sessions = linkedMapOf<String, Session>()
    val refreshTokens = linkedMapOf<String, Session>()
    /** Access tokens that expired softly: their device stays, and the user may sign in to it again. */
    val softLoggedOut = mutableSetOf<String>()
    /** The users who must agree to the server's terms, on its consent page, before they create or join rooms or send. */
    val consentNeeded = mutableSetOf<String>()
    val loginTokens = linkedMapOf<String, String>()
    /** The identity providers that its single sign-on offers (id, name, brand); none by default. */
    val identityProviders = mutableListOf<Map<String, Any?>>()
    /** The user ids that sign in with an identity provider's ID token, by the token's subject. */
    val identityLinks = linkedMapOf<String, String>()
    val rooms = linkedMapOf<String, Room>()
    /** The public room lists it reaches beyond its own: other servers' by server name, its bridges' by third-party instance id (each room a directory entry). */
    val otherDirectories = linkedMapOf<String, List<Map<String, Any?>>>()
    /** The third-party networks its bridges offer, by protocol, as its protocols endpoint answers them. */
    var thirdPartyProtocols: Map<String, Any?> = emptyMap()
    /** The users its bridges know, each with its protocol, user id and fields, as its user lookup answers them. */
    val thirdPartyUsers = mutableListOf<Map<String, Any?>>()
    val aliases = linkedMapOf<String, String>()
    val media = linkedMapOf<String, Media>()
    val uiaSessions = linkedMapOf<String, UiaSession>()
    val validations = linkedMapOf<String, Validation>()
    /** Mails and text messages the server sent, newest last. */
    val outbox = mutableListOf<Delivery>()
    /** Content that users reported to the server's admins: the room, the event, the reporter and the report's score and reason. */
    val reports = mutableListOf<Map<String, Any?>>()
    /** Identity server: bound 3PIDs (medium to address) and its access tokens. */
    val bindings = linkedMapOf<Pair<String, String>, String>()
    val identityTokens = linkedMapOf<String, String>()
    val openIdTokens = linkedMapOf<String, String>()
    val app = AppState()
    val captcha = CaptchaProvider()

    /** Stages of each registration flow offered; every flow ends with the account made. */
    var registrationFlows: List<List<String>> = listOf(listOf("m.login.terms", "m.login.dummy"), listOf("m.login.terms", "m.login.email.identity"))

    /** The policies the sign-up's terms stage asks to accept: id to English name, each at version 1.0. */
    var termsPolicies: Map<String, String> = mapOf("privacy_policy" to "Privacy Policy")

    /** Login types offered besides single sign-on; whatever they are, the fallback sign-in page signs in with a password. */
    var loginTypes: List<String> = listOf("m.login.password", "m.login.token")

    /** The policies that the identity server publishes, as its terms endpoint lists them. */
    var identityPolicies: Map<String, Any?> = emptyMap()
    /** The policy addresses that each user last accepted on the identity server. */
    val identityTermsAccepted = linkedMapOf<String, List<String>>()
    /** Whether the identity server refuses (M_TERMS_NOT_SIGNED) a user who has not accepted all of its policies; it does not by default. */
    var identityTermsRequired = false

    fun baseUrl(): String = baseUrl.invoke()

    fun requireConsent(userId: String) {
        if (userId in consentNeeded) throw MatrixHttpError(403, "M_CONSENT_NOT_GIVEN", "You must review and agree to the terms first.",
            mapOf("consent_uri" to baseUrl() + "_matrix/consent?u=" + userId))
    }

    fun nextId(prefix: String): String = "$prefix${++counter}_${UUID.randomUUID().toString().take(8)}"

    /** Takes the next position on the stream and wakes the syncs that wait for one. */
    fun bump(): Long {
        stream += 1
        lock.notifyAll()
        return stream
    }

    fun userId(localpart: String) = "@$localpart:$serverName"

    fun sessionFor(token: String): Session? = synchronized(lock) { sessions[token] }

    fun user(userId: String): User = users[userId] ?: notFound("User not found")

    fun room(roomId: String): Room = rooms[roomId] ?: notFound("Unknown room $roomId")

    fun resolveRoom(roomIdOrAlias: String): Room =
            (if (roomIdOrAlias.startsWith("#")) aliases[roomIdOrAlias]?.let { rooms[it] } else rooms[roomIdOrAlias])
                    ?: notFound("Unknown room $roomIdOrAlias")

    fun createSession(user: User, deviceId: String?, deviceName: String?, withRefresh: Boolean): Session {
        val id = deviceId ?: nextId("DEV").uppercase()
        user.devices.getOrPut(id) { Device(id, deviceName) }
        val session = Session(nextId("syt_"), user, id, if (withRefresh) nextId("syr_") else null)
        sessions[session.accessToken] = session
        session.refreshToken?.let { refreshTokens[it] = session }
        return session
    }

    /** Expires the access tokens of the device, keeping the device: the server answers them with soft_logout. */
    fun softLogout(user: User, deviceId: String) = synchronized(lock) {
        sessions.values.filter { it.user == user && it.deviceId == deviceId }.forEach { softLoggedOut += it.accessToken }
        sessions.values.removeAll { it.user == user && it.deviceId == deviceId }
        lock.notifyAll()
    }

    fun endSessions(user: User, deviceId: String) {
        sessions.values.removeAll { it.user == user && it.deviceId == deviceId }
        refreshTokens.values.removeAll { it.user == user && it.deviceId == deviceId }
        user.devices.remove(deviceId)
        user.keysChangedPos = bump()
    }

    /** Adds an event to the room: to its timeline, and to its state when it has a state key. */
    fun addEvent(room: Room, sender: String, type: String, content: Map<String, Any?>, stateKey: String? = null,
                 redacts: String? = null, txn: Pair<Session, String>? = null): Ev {
        val json = jsonOf(
                "event_id" to "$" + nextId("e") ,
                "room_id" to room.roomId,
                "type" to type,
                "sender" to sender,
                "origin_server_ts" to System.currentTimeMillis(),
                "content" to LinkedHashMap(content),
                "unsigned" to jsonOf()
        )
        if (stateKey != null) {
            json["state_key"] = stateKey
            room.stateEvent(type, stateKey)?.let {
                json["unsigned"] = jsonOf("prev_content" to it.content, "replaces_state" to it.eventId)
            }
        }
        if (redacts != null) json["redacts"] = redacts
        if (txn != null) {
            json["unsigned"].asMap()?.let { (it as JsonMap)["transaction_id"] = txn.second }
            room.transactions["${txn.first.user.userId}|${txn.first.deviceId}|${txn.second}"] = json["event_id"] as String
        }
        val event = Ev(json, bump())
        room.timeline += event
        if (stateKey != null) room.state[type to stateKey] = event
        room.members("join").filter { it != sender }.forEach { event.pushActions[it] = pushActions(room, users.getValue(it), event) }
        if (type == "m.room.member") onMembership(room, event)
        if (stateKey == null && type != "m.room.redaction") notifyMentions(room, event)
        return event
    }

    /** A copy of the event as the given user sees it: the transaction id only for its sender. */
    fun clientEvent(event: Ev, forUser: String?): Map<String, Any?> {
        val copy = LinkedHashMap(event.json)
        val unsigned = LinkedHashMap(event.json["unsigned"].asMap().orEmpty())
        if (event.sender != forUser) unsigned.remove("transaction_id")
        unsigned["age"] = System.currentTimeMillis() - (event.json["origin_server_ts"] as Long)
        copy["unsigned"] = unsigned
        return copy
    }

    fun strippedState(room: Room, extraUser: String? = null): List<Map<String, Any?>> {
        val types = listOf("m.room.create", "m.room.name", "m.room.avatar", "m.room.topic", "m.room.join_rules",
                "m.room.canonical_alias", "m.room.encryption", "m.room.config.web3_threshold")
        val events = types.mapNotNull { room.stateEvent(it) } + listOfNotNull(extraUser?.let { room.stateEvent("m.room.member", it) })
        return events.map { mapOf("type" to it.type, "state_key" to it.stateKey, "sender" to it.sender, "content" to it.content) }
    }

    private fun onMembership(room: Room, event: Ev) {
        val target = users[event.stateKey] ?: return
        target.keysChangedPos = event.pos
        if (event.content["membership"] == "invite") {
            target.notifications += event.pos to jsonOf(
                    "notification_type" to "invite",
                    "event_id" to event.eventId,
                    "room_id" to room.roomId,
                    "sender_id" to event.sender,
                    "chunk" to clientEvent(event, target.userId),
                    "invite_state" to strippedState(room, event.sender) + mapOf("type" to event.type,
                            "state_key" to event.stateKey, "sender" to event.sender, "content" to event.content))
        }
    }

    /** The actions of the user's first enabled push rule that matches [ev], in the order of the rule kinds; none when no rule matches. */
    private fun pushActions(room: Room, user: User, ev: Ev): List<Any?> {
        val rules = user.accountData["m.push_rules"]?.content.asMap()?.get("global").asMap().orEmpty()
        val body = ev.content["body"] as? String ?: ""
        fun glob(pattern: String) = Regex.escape(pattern).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q")
        fun words(pattern: String) = Regex("(^|\\W)" + glob(pattern) + "(\\W|$)", RegexOption.IGNORE_CASE)
        fun value(key: String): Any? = key.split('.').fold<String, Any?>(mapOf("room_id" to room.roomId) + ev.json) { v, part -> v.asMap()?.get(part) }
        fun holds(condition: Map<String, Any?>): Boolean = when (condition["kind"]) {
            "event_match" -> (value(condition["key"] as String? ?: "") as? String)?.let { v ->
                Regex(glob(condition["pattern"] as String? ?: ""), RegexOption.IGNORE_CASE).matches(v) } == true
            "contains_display_name" -> ((room.stateEvent("m.room.member", user.userId)?.content?.get("displayname") as String?) ?: user.displayName)
                    ?.takeIf { it.isNotEmpty() }?.let { words(it).containsMatchIn(body) } == true
            "room_member_count" -> (condition["is"] as String?)?.let { spec ->
                val n = room.members("join").size
                val number = spec.trimStart('=', '<', '>').toIntOrNull() ?: return@let false
                when { spec.startsWith(">=") -> n >= number; spec.startsWith("<=") -> n <= number; spec.startsWith(">") -> n > number; spec.startsWith("<") -> n < number; else -> n == number }
            } == true
            else -> false
        }
        for (kind in listOf("override", "content", "room", "sender", "underride")) {
            for (rule in rules[kind].asList().orEmpty().mapNotNull { it.asMap() }.filter { it["enabled"] == true }) {
                val matches = when (kind) {
                    "content" -> (rule["pattern"] as String?)?.let { words(it).containsMatchIn(body) } == true
                    "room" -> rule["rule_id"] == room.roomId
                    "sender" -> rule["rule_id"] == ev.sender
                    else -> rule["conditions"].asList().orEmpty().all { holds(it.asMap().orEmpty()) }
                }
                if (matches) return rule["actions"].asList().orEmpty()
            }
        }
        return emptyList()
    }

    /** Records the system notifications a message makes: replies, thread answers and mentions. */
    private fun notifyMentions(room: Room, event: Ev) {
        val relation = event.content["m.relates_to"].asMap()
        val repliedTo = relation?.get("m.in_reply_to").asMap()?.get("event_id") as String?
        val threadRoot = (relation?.get("event_id") as String?)?.takeIf { relation?.get("rel_type") == "m.thread" }
        val body = event.content["body"] as String? ?: ""
        val mentioned = event.content["m.mentions"].asMap()?.get("user_ids").asList().orEmpty()
        for (userId in room.members("join")) {
            if (userId == event.sender) continue
            val user = users[userId] ?: continue
            fun authoredBy(eventId: String?) = eventId != null && room.timeline.any { it.eventId == eventId && it.sender == userId }
            val type = when {
                authoredBy(threadRoot) -> "thread"
                authoredBy(repliedTo) -> "reply"
                userId in mentioned || body.contains(userId) || user.displayName?.let { it.isNotEmpty() && body.contains(it) } == true -> "mention"
                else -> continue
            }
            user.notifications += event.pos to jsonOf("notification_type" to type, "event_id" to event.eventId,
                    "room_id" to room.roomId, "sender_id" to event.sender, "chunk" to clientEvent(event, userId))
        }
    }

    fun setAccountData(user: User, type: String, content: Any?) {
        user.accountData[type] = Stamped(content, bump())
    }

    fun setRoomAccountData(room: Room, user: User, type: String, content: Any?) {
        room.accountData.getOrPut(user.userId) { linkedMapOf() }[type] = Stamped(content, bump())
    }

    fun newMedia(item: Media): String {
        val id = nextId("m")
        media[id] = item
        return "mxc://$serverName/$id"
    }

    fun newValidation(medium: String, address: String, clientSecret: String): Validation {
        val sid = nextId("sid")
        val validation = Validation(medium, address, clientSecret, (100000 + (Math.random() * 899999).toInt()).toString())
        validations[sid] = validation
        outbox += Delivery(medium, address, sid, validation.token)
        return validation
    }

    fun sidOf(validation: Validation): String = validations.entries.first { it.value === validation }.key
}
