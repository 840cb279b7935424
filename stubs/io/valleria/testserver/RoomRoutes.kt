/*
 * Homeserver stand-in (see TestHomeserver): rooms (create, join, leave, invite, kick, ban, state,
 * messages, context, redaction, read markers, receipts, typing, tags, room account data, aliases,
 * directory, upgrade, space hierarchy) and the sync stream built from the server's state.
 */
package io.valleria.testserver

/**
 * Serves the Matrix client-server room endpoints and the sync stream for the test homeserver,
 * reading and changing the shared HomeserverState. register binds each path pattern to a handler,
 * and every handler except sync runs while holding s.lock. Events go through s.addEvent, and
 * membership changes go through member(). Each event carries a stream position: pagination tokens
 * are "t" plus a position and sync tokens are "s" plus s.stream. sync builds a response with
 * buildSync and, when there is nothing new, waits on s.lock until data appears or the timeout
 * passes.
 */
internal class RoomRoutes(private val s: HomeserverState) {

    fun register(server: TestHomeserver) = with(server) {
        route("GET", "/_matrix/client/*/sync") { sync(it) }
        route("POST", "/_matrix/client/*/createRoom") { locked { createRoom(it) } }
        route("GET", "/_matrix/client/*/joined_rooms") { locked { call -> ok(mapOf("joined_rooms" to s.rooms.values.filter { it.membership(call.user.userId) == "join" }.map { it.roomId })) } }
        route("POST", "/_matrix/client/*/join/{roomIdOrAlias}") { locked { join(it, s.resolveRoom(it.param("roomIdOrAlias"))) } }
        route("POST", "/_matrix/client/*/rooms/{roomId}/join") { locked { join(it, s.room(it.param("roomId"))) } }
        route("POST", "/_matrix/client/*/rooms/{roomId}/leave") { locked { call ->
            val room = s.room(call.param("roomId"))
            if (room.membership(call.user.userId) !in listOf("join", "invite", "knock")) forbidden("User ${call.user.userId} is not in the room")
            member(room, call.user.userId, call.user.userId, "leave", call.body["reason"] as String?); ok()
        } }
        route("POST", "/_matrix/client/*/rooms/{roomId}/forget") { locked { call ->
            val room = s.room(call.param("roomId"))
            // This only rejects a caller who is still joined and changes no state, so the room
            // keeps appearing in this user's sync and history; a Matrix homeserver stops returning
            // a forgotten room to that user.
            if (room.membership(call.user.userId) == "join") badRequest("M_UNKNOWN", "User ${call.user.userId} is in room ${room.roomId}")
            ok()
        } }
        route("POST", "/_matrix/client/*/rooms/{roomId}/invite") { locked { call ->
            val room = joinedRoom(call)
            val needed = (room.stateEvent("m.room.power_levels")?.content?.get("invite") as Number?)?.toLong() ?: 0
            if (room.powerLevel(call.user.userId) < needed) forbidden("You don't have permission to invite users")
            if (call.body["address"] != null) return@locked invite3pid(room, call.user.userId, call.body, emptyMap())
            val target = call.body["user_id"] as String? ?: badRequest("M_MISSING_PARAM", "Missing user_id")
            s.user(target)
            if (room.membership(target) == "join") forbidden("$target is already in the room.")
            if (room.membership(target) == "ban") forbidden("$target is banned from the room")
            member(room, call.user.userId, target, "invite", call.body["reason"] as String?); ok()
        } }
        for (action in listOf("kick", "ban", "unban")) {
            route("POST", "/_matrix/client/*/rooms/{roomId}/$action") { locked { call -> moderate(call, action) } }
        }
        route("PUT", "/_matrix/client/*/rooms/{roomId}/send/{type}/{txnId}") { locked { call ->
            val room = joinedRoom(call)
            s.requireConsent(call.user.userId)
            room.transactions["${call.user.userId}|${call.session.deviceId}|${call.param("txnId")}"]?.let { return@locked ok(mapOf("event_id" to it)) }
            if (room.powerLevel(call.user.userId) < room.requiredLevel("events_default", false, call.param("type"))) forbidden("You don't have permission to post that to the room.")
            ok(mapOf("event_id" to s.addEvent(room, call.user.userId, call.param("type"), call.body, txn = call.session to call.param("txnId")).eventId))
        } }
        route("PUT", "/_matrix/client/*/rooms/{roomId}/state/{type}") { locked { putState(it, "") } }
        route("PUT", "/_matrix/client/*/rooms/{roomId}/state/{type}/{stateKey}") { locked { putState(it, it.param("stateKey")) } }
        route("GET", "/_matrix/client/*/rooms/{roomId}/state") { locked { call -> ok(visibleRoom(call).state.values.map { s.clientEvent(it, call.user.userId) }) } }
        route("GET", "/_matrix/client/*/rooms/{roomId}/state/{type}") { locked { getState(it, "") } }
        route("GET", "/_matrix/client/*/rooms/{roomId}/state/{type}/{stateKey}") { locked { getState(it, it.param("stateKey")) } }
        route("GET", "/_matrix/client/*/rooms/{roomId}/members") { locked { call ->
            val room = visibleRoom(call)
            ok(mapOf("chunk" to room.state.values.filter { it.type == "m.room.member" }
                    .filter { ev -> call.query["membership"]?.let { ev.content["membership"] == it } ?: true }
                    .filter { ev -> call.query["not_membership"]?.let { ev.content["membership"] != it } ?: true }
                    .filter { ev -> call.query["user_type"]?.let { s.users[ev.stateKey]?.userType == it } ?: true }
                    .map { s.clientEvent(it, call.user.userId) }))
        } }
        route("GET", "/_matrix/client/*/rooms/{roomId}/joined_members") { locked { call ->
            val room = visibleRoom(call)
            ok(mapOf("joined" to room.members("join").associateWith { id -> room.stateEvent("m.room.member", id)!!.content.let {
                jsonOf("display_name" to it["displayname"], "avatar_url" to it["avatar_url"]) } }))
        } }
        route("GET", "/_matrix/client/*/rooms/{roomId}/messages") { locked { messages(it) } }
        route("GET", "/_matrix/client/*/rooms/{roomId}/event/{eventId}") { locked { call ->
            ok(s.clientEvent(event(visibleRoom(call), call.param("eventId")), call.user.userId))
        } }
        route("GET", "/_matrix/client/*/rooms/{roomId}/context/{eventId}") { locked { context(it) } }
        route("PUT", "/_matrix/client/*/rooms/{roomId}/redact/{eventId}/{txnId}") { locked { redact(it) } }
        route("POST", "/_matrix/client/*/rooms/{roomId}/read_markers") { locked { call ->
            val room = joinedRoom(call)
            (call.body["m.fully_read"] as String?)?.let { s.setRoomAccountData(room, call.user, "m.fully_read", mapOf("event_id" to event(room, it).eventId)) }
            (call.body["m.read"] as String?)?.let { receipt(room, call, "m.read", it, null) }
            (call.body["m.read.private"] as String?)?.let { receipt(room, call, "m.read.private", it, null) }
            ok()
        } }
        route("POST", "/_matrix/client/*/rooms/{roomId}/receipt/{receiptType}/{eventId}") { locked { call ->
            val room = joinedRoom(call)
            if (call.param("receiptType") == "m.fully_read") s.setRoomAccountData(room, call.user, "m.fully_read", mapOf("event_id" to call.param("eventId")))
            else receipt(room, call, call.param("receiptType"), call.param("eventId"), call.body["thread_id"] as String?)
            ok()
        } }
        route("PUT", "/_matrix/client/*/rooms/{roomId}/typing/{userId}") { locked { call ->
            val room = joinedRoom(call)
            if (call.param("userId") != call.user.userId) forbidden("Cannot set another user's typing state")
            if (call.body["typing"] == true) room.typing[call.user.userId] = System.currentTimeMillis() + ((call.body["timeout"] as Number?)?.toLong() ?: 30_000)
            else room.typing.remove(call.user.userId)
            room.typingPos = s.bump(); ok()
        } }
        route("GET", "/_matrix/client/*/user/{userId}/rooms/{roomId}/tags") { locked { ok(tags(it)) } }
        route("PUT", "/_matrix/client/*/user/{userId}/rooms/{roomId}/tags/{tag}") { locked { call ->
            val tags = LinkedHashMap(tags(call)["tags"].asMap().orEmpty()).apply { put(call.param("tag"), call.body) }
            s.setRoomAccountData(s.room(call.param("roomId")), ownUser(call), "m.tag", mapOf("tags" to tags)); ok()
        } }
        route("DELETE", "/_matrix/client/*/user/{userId}/rooms/{roomId}/tags/{tag}") { locked { call ->
            val tags = LinkedHashMap(tags(call)["tags"].asMap().orEmpty()).apply { remove(call.param("tag")) }
            s.setRoomAccountData(s.room(call.param("roomId")), ownUser(call), "m.tag", mapOf("tags" to tags)); ok()
        } }
        route("GET", "/_matrix/client/*/user/{userId}/rooms/{roomId}/account_data/{type}") { locked { call ->
            ok(s.room(call.param("roomId")).accountData[ownUser(call).userId]?.get(call.param("type"))?.content ?: notFound("Room account data not found"))
        } }
        route("PUT", "/_matrix/client/*/user/{userId}/rooms/{roomId}/account_data/{type}") { locked { call ->
            s.setRoomAccountData(s.room(call.param("roomId")), ownUser(call), call.param("type"), call.body); ok()
        } }

        route("GET", "/_matrix/client/*/directory/room/{alias}") { locked { call ->
            ok(mapOf("room_id" to (s.aliases[call.param("alias")] ?: notFound("Room alias ${call.param("alias")} not found")), "servers" to listOf(s.serverName)))
        } }
        route("PUT", "/_matrix/client/*/directory/room/{alias}") { locked { call ->
            if (s.aliases.containsKey(call.param("alias"))) throw MatrixHttpError(409, "M_UNKNOWN", "Room alias ${call.param("alias")} already exists")
            s.aliases[call.param("alias")] = s.room(call.body["room_id"] as String).roomId; ok()
        } }
        route("DELETE", "/_matrix/client/*/directory/room/{alias}") { locked { call -> s.aliases.remove(call.param("alias")) ?: notFound("Unknown alias"); ok() } }
        route("GET", "/_matrix/client/*/rooms/{roomId}/aliases") { locked { call -> val room = visibleRoom(call); ok(mapOf("aliases" to s.aliases.filterValues { it == room.roomId }.keys.toList())) } }
        route("GET", "/_matrix/client/*/directory/list/room/{roomId}") { locked { ok(mapOf("visibility" to s.room(it.param("roomId")).visibility)) } }
        route("PUT", "/_matrix/client/*/directory/list/room/{roomId}") { locked { call ->
            val room = joinedRoom(call)
            room.visibility = call.body["visibility"] as String? ?: "private"; ok()
        } }
        route("GET", "/_matrix/client/*/publicRooms") { locked { publicRooms(it, it.query["since"], it.query["limit"]?.toIntOrNull(), null) } }
        route("POST", "/_matrix/client/*/publicRooms") { locked { call ->
            // Another server's list, or a bridge's, as this server fetches it for the client.
            val other = call.body["third_party_instance_id"] as String? ?: call.query["server"]?.takeIf { it != s.serverName }
            if (other != null) return@locked ok(jsonOf("chunk" to (s.otherDirectories[other] ?: throw MatrixHttpError(502, "M_UNKNOWN", "Failed to fetch the room list of $other"))))
            publicRooms(call, call.body["since"] as String?, (call.body["limit"] as Number?)?.toInt(), call.body["filter"].asMap()?.get("generic_search_term") as String?)
        } }
        route("POST", "/_matrix/client/*/rooms/{roomId}/upgrade") { locked { upgrade(it) } }
        route("POST", "/_matrix/client/*/search") { locked { search(it) } }
        route("POST", "/_matrix/client/*/rooms/{roomId}/report/{eventId}") { locked { call ->
            val event = event(visibleRoom(call), call.param("eventId"))
            s.reports += call.body + mapOf("room_id" to call.param("roomId"), "event_id" to event.eventId, "reporter" to call.user.userId); ok()
        } }
        route("GET", "/_matrix/client/*/rooms/{roomId}/hierarchy") { locked { hierarchy(it) } }
    }

    private fun Call.locked(block: (Call) -> Reply): Reply = synchronized(s.lock) { block(this) }

    private fun ownUser(call: Call): User {
        if (call.param("userId") != call.user.userId) forbidden("Cannot access another user's data")
        return call.user
    }

    private fun position(token: String?): Long? = token?.trimStart('s', 't')?.toLongOrNull()

    private fun joinedRoom(call: Call): Room {
        val room = s.room(call.param("roomId"))
        if (room.membership(call.user.userId) != "join") forbidden("User ${call.user.userId} not in room ${room.roomId}")
        return room
    }

    /** A room the caller is in, or was in: its history up to the leave stays readable. */
    private fun visibleRoom(call: Call): Room {
        val room = s.room(call.param("roomId"))
        if (room.membership(call.user.userId) !in listOf("join", "leave", "ban") ||
                (room.membership(call.user.userId) != "join" && room.timeline.none { it.type == "m.room.member" && it.stateKey == call.user.userId && it.content["membership"] == "join" })) {
            forbidden("User ${call.user.userId} not in room ${room.roomId}")
        }
        return room
    }

    private fun event(room: Room, eventId: String): Ev = room.timeline.firstOrNull { it.eventId == eventId } ?: notFound("Event not found.")

    private fun member(room: Room, sender: String, target: String, membership: String, reason: String?, extra: Map<String, Any?> = emptyMap()): Ev {
        val user = s.users[target]
        val content = jsonOf("membership" to membership)
        if (membership == "join" || membership == "invite") {
            content["displayname"] = user?.displayName
            content["avatar_url"] = user?.avatarUrl
        }
        reason?.let { content["reason"] = it }
        content.putAll(extra)
        return s.addEvent(room, sender, "m.room.member", content.filterValues { it != null }, target)
    }

    private fun createRoom(call: Call): Reply {
        val body = call.body
        val creator = call.user.userId
        s.requireConsent(creator)
        val version = body["room_version"] as String? ?: "10"
        val room = Room("!" + s.nextId("r") + ":" + s.serverName, version)
        val alias = (body["room_alias_name"] as String?)?.let { "#$it:${s.serverName}" }
        if (alias != null && s.aliases.containsKey(alias)) badRequest("M_ROOM_IN_USE", "Room alias already taken")
        s.rooms[room.roomId] = room
        val preset = body["preset"] as String? ?: if (body["visibility"] == "public") "public_chat" else "private_chat"
        s.addEvent(room, creator, "m.room.create", jsonOf("creator" to creator, "room_version" to version) + body["creation_content"].asMap().orEmpty(), "")
        member(room, creator, creator, "join", null)
        val powerLevels = jsonOf("users" to mutableMapOf<String, Any?>(creator to 100L), "users_default" to 0L, "events_default" to 0L,
                "state_default" to 50L, "ban" to 50L, "kick" to 50L, "redact" to 50L, "invite" to 0L,
                "events" to mapOf("m.room.name" to 50L, "m.room.power_levels" to 100L, "m.room.history_visibility" to 100L,
                        "m.room.canonical_alias" to 50L, "m.room.avatar" to 50L, "m.room.tombstone" to 100L))
        if (preset == "trusted_private_chat") body["invite"].asList().orEmpty().forEach { (powerLevels["users"] as MutableMap<String, Any?>)[it as String] = 100L }
        body["power_level_content_override"].asMap()?.let { powerLevels.putAll(it) }
        s.addEvent(room, creator, "m.room.power_levels", powerLevels, "")
        alias?.let {
            s.aliases[it] = room.roomId
            s.addEvent(room, creator, "m.room.canonical_alias", mapOf("alias" to it), "")
        }
        s.addEvent(room, creator, "m.room.join_rules", mapOf("join_rule" to if (preset == "public_chat") "public" else "invite"), "")
        s.addEvent(room, creator, "m.room.history_visibility", mapOf("history_visibility" to "shared"), "")
        if (preset != "public_chat") s.addEvent(room, creator, "m.room.guest_access", mapOf("guest_access" to "can_join"), "")
        for (initial in body["initial_state"].asList().orEmpty()) {
            val ev = initial.asMap() ?: continue
            s.addEvent(room, creator, ev["type"] as String, ev["content"].asMap().orEmpty(), ev["state_key"] as String? ?: "")
        }
        (body["name"] as String?)?.let { s.addEvent(room, creator, "m.room.name", mapOf("name" to it), "") }
        (body["topic"] as String?)?.let { s.addEvent(room, creator, "m.room.topic", mapOf("topic" to it), "") }
        for (invitee in body["invite"].asList().orEmpty()) {
            s.user(invitee as String)
            member(room, creator, invitee, "invite", null, if (body["is_direct"] == true) mapOf("is_direct" to true) else emptyMap())
        }
        for (threePid in body["invite_3pid"].asList().orEmpty()) {
            invite3pid(room, creator, threePid.asMap() ?: continue, if (body["is_direct"] == true) mapOf("is_direct" to true) else emptyMap())
        }
        if (body["visibility"] == "public") room.visibility = "public"
        return ok(mapOf("room_id" to room.roomId))
    }

    /** An address the identity server binds gets its account invited; another gets an invitation left for it. */
    private fun invite3pid(room: Room, sender: String, threePid: Map<*, *>, extra: Map<String, Any?>): Reply {
        val address = threePid["address"] as String? ?: badRequest("M_MISSING_PARAM", "Missing address")
        val bound = s.bindings.entries.firstOrNull { it.key.second == address }?.value
        if (bound != null) member(room, sender, bound, "invite", null, extra)
        else s.addEvent(room, sender, "m.room.third_party_invite", mapOf("display_name" to address.take(3) + "...",
                "key_validity_url" to s.baseUrl() + "_matrix/identity/v2/pubkey/isvalid", "public_key" to ""), s.nextId("tp"))
        return ok()
    }

    private fun join(call: Call, room: Room): Reply {
        val userId = call.user.userId
        s.requireConsent(userId)
        when (room.membership(userId)) {
            "join" -> return ok(mapOf("room_id" to room.roomId))
            "ban" -> forbidden("You are banned from this room")
            "invite" -> Unit
            else -> if (room.joinRule() != "public" && !(room.joinRule() == "restricted" && inAllowedRoom(room, userId))) forbidden("You are not invited to this room.")
        }
        member(room, userId, userId, "join", call.body["reason"] as String?)
        return ok(mapOf("room_id" to room.roomId))
    }

    /** A restricted room lets in the members of the rooms its join rule allows. */
    private fun inAllowedRoom(room: Room, userId: String): Boolean =
        (room.stateEvent("m.room.join_rules")?.content?.get("allow") as? List<*>).orEmpty()
            .mapNotNull { (it as? Map<*, *>)?.get("room_id") as? String }
            .any { s.rooms[it]?.membership(userId) == "join" }

    private fun moderate(call: Call, action: String): Reply {
        val room = joinedRoom(call)
        val target = call.body["user_id"] as String? ?: badRequest("M_MISSING_PARAM", "Missing user_id")
        val needed = room.requiredLevel(if (action == "unban") "ban" else action, true)
        if (room.powerLevel(call.user.userId) < needed || (action != "unban" && room.powerLevel(target) >= room.powerLevel(call.user.userId))) {
            forbidden("You don't have permission to $action this user")
        }
        when (action) {
            "kick" -> if (room.membership(target) !in listOf("join", "invite")) forbidden("$target is not in the room")
            "unban" -> if (room.membership(target) != "ban") forbidden("$target is not banned")
        }
        member(room, call.user.userId, target, if (action == "ban") "ban" else "leave", call.body["reason"] as String?)
        return ok()
    }

    private fun putState(call: Call, stateKey: String): Reply {
        val room = joinedRoom(call)
        val type = call.param("type")
        if (room.powerLevel(call.user.userId) < room.requiredLevel("state_default", true, type)) forbidden("You don't have permission to post that to the room.")
        if (type == "m.room.member" && stateKey != call.user.userId) forbidden("Cannot set another user's membership directly")
        if (type == "m.room.power_levels" && Json.hasFraction(String(call.rawBody, Charsets.UTF_8))) badRequest("M_BAD_JSON", "Power levels must be integers")
        if (type == "m.room.canonical_alias") (listOfNotNull(call.body["alias"]) + call.body["alt_aliases"].asList().orEmpty()).map { it as String }
                .forEach { if (s.aliases[it] != room.roomId) badRequest("M_BAD_ALIAS", "Room alias $it does not point to the room") }
        return ok(mapOf("event_id" to s.addEvent(room, call.user.userId, type, call.body, stateKey).eventId))
    }

    private fun getState(call: Call, stateKey: String): Reply {
        val room = visibleRoom(call)
        val event = room.stateEvent(call.param("type"), stateKey) ?: notFound("Event not found.")
        return ok(event.content)
    }

    private fun filterEvents(events: List<Ev>, filter: Map<String, Any?>?): List<Ev> {
        filter ?: return events
        val types = filter["types"].asList()
        val notTypes = filter["not_types"].asList().orEmpty()
        val senders = filter["senders"].asList()
        return events.filter { ev -> (types == null || matchesType(ev.type, types)) && !matchesType(ev.type, notTypes) && (senders == null || ev.sender in senders) &&
                (filter["contains_url"] != true || ev.content["url"] != null) }
    }

    private fun matchesType(type: String, patterns: List<Any?>) = patterns.any { p -> (p as String).let { if (it.endsWith("*")) type.startsWith(it.dropLast(1)) else it == type } }

    private fun eventFilter(raw: String?): Map<String, Any?>? = raw?.let { Json.parse(it).asMap() }

    private fun messages(call: Call): Reply {
        val room = visibleRoom(call)
        val user = call.user.userId
        val leavePos = room.stateEvent("m.room.member", user)?.takeIf { it.content["membership"] != "join" }?.pos ?: Long.MAX_VALUE
        val limit = call.query["limit"]?.toIntOrNull() ?: 10
        val backwards = call.query["dir"] != "f"
        val from = position(call.query["from"]) ?: if (backwards) s.stream else 0
        val to = position(call.query["to"])
        val visible = filterEvents(room.timeline.filter { it.pos <= leavePos && !ignores(call.user, it) }, eventFilter(call.query["filter"]))
        val window = if (backwards) visible.filter { it.pos <= from && (to == null || it.pos > to) }.reversed()
        else visible.filter { it.pos > from && (to == null || it.pos <= to) }
        val chunk = window.take(limit)
        val more = window.size > limit
        val response = jsonOf("start" to "t$from", "chunk" to chunk.map { s.clientEvent(it, user) }, "state" to emptyList<Any>())
        if (chunk.isNotEmpty() && (more || !backwards)) response["end"] = if (backwards) "t${chunk.last().pos - 1}" else "t${chunk.last().pos}"
        return ok(response)
    }

    private fun context(call: Call): Reply {
        val room = visibleRoom(call)
        val target = event(room, call.param("eventId"))
        val limit = call.query["limit"]?.toIntOrNull() ?: 10
        val before = room.timeline.filter { it.pos < target.pos }.takeLast(limit / 2).reversed()
        val after = room.timeline.filter { it.pos > target.pos }.take(limit - limit / 2)
        val user = call.user.userId
        return ok(mapOf("event" to s.clientEvent(target, user), "events_before" to before.map { s.clientEvent(it, user) },
                "events_after" to after.map { s.clientEvent(it, user) }, "start" to "t${(before.lastOrNull() ?: target).pos - 1}",
                "end" to "t${(after.lastOrNull() ?: target).pos}", "state" to room.state.values.map { s.clientEvent(it, user) }))
    }

    /**
     * The messages of the caller's rooms (those the filter names) whose body holds every word of
     * the term, newest first; next_batch is how many results came before the page.
     */
    private fun search(call: Call): Reply {
        val criteria = call.body["search_categories"].asMap()?.get("room_events").asMap() ?: badRequest("M_BAD_JSON", "Only room_events can be searched")
        val term = (criteria["search_term"] as String?)?.trim().orEmpty()
        if (term.isEmpty()) badRequest("M_BAD_JSON", "search_term must not be empty")
        val filter = criteria["filter"].asMap()
        val roomIds = (filter?.get("rooms") as List<*>?)?.map { it as String }
        val limit = (filter?.get("limit") as Number?)?.toInt() ?: 10
        val user = call.user.userId
        val words = term.lowercase().split(Regex("\\s+"))
        val hits = s.rooms.values.filter { it.membership(user) == "join" && (roomIds == null || it.roomId in roomIds) }
                .flatMap { room -> room.timeline.filter { it.type == "m.room.message" &&
                        (it.content["body"] as String?)?.lowercase()?.let { body -> words.all { word -> word in body } } == true }.map { room to it } }
                .sortedByDescending { it.second.pos }
        val from = call.query["next_batch"]?.toIntOrNull() ?: 0
        val page = hits.drop(from).take(limit)
        val results = page.map { (room, event) ->
            val member = room.stateEvent("m.room.member", event.sender)?.content.orEmpty()
            // Every result gets the fixed rank 1.0, results are always newest first, and any
            // order_by in the request is ignored; in the Matrix spec, rank reflects how well an
            // event matches the search.
            jsonOf("rank" to 1.0, "result" to s.clientEvent(event, user), "context" to jsonOf("profile_info" to mapOf(event.sender to
                    jsonOf("displayname" to member["displayname"], "avatar_url" to member["avatar_url"]))))
        }
        val roomEvents = jsonOf("count" to hits.size, "highlights" to words, "results" to results)
        if (from + page.size < hits.size) roomEvents["next_batch"] = (from + page.size).toString()
        return ok(mapOf("search_categories" to mapOf("room_events" to roomEvents)))
    }

    private fun redact(call: Call): Reply {
        val room = joinedRoom(call)
        room.transactions["${call.user.userId}|${call.session.deviceId}|${call.param("txnId")}"]?.let { return ok(mapOf("event_id" to it)) }
        val target = event(room, call.param("eventId"))
        if (target.sender != call.user.userId && room.powerLevel(call.user.userId) < room.requiredLevel("redact", true)) forbidden("You don't have permission to redact events")
        val redaction = s.addEvent(room, call.user.userId, "m.room.redaction", call.body, redacts = target.eventId, txn = call.session to call.param("txnId"))
        // The same kept-key lists apply in every room version. So a redacted m.room.join_rules
        // loses allow and a redacted m.room.member loses join_authorised_via_users_server, though
        // the Matrix redaction rules keep these from room versions 8 and 9 on.
        val kept = when (target.type) {
            "m.room.member" -> listOf("membership")
            "m.room.create" -> listOf("creator")
            "m.room.join_rules" -> listOf("join_rule")
            "m.room.power_levels" -> listOf("ban", "events", "events_default", "kick", "redact", "state_default", "users", "users_default")
            "m.room.history_visibility" -> listOf("history_visibility")
            else -> emptyList()
        }
        target.json["content"] = target.content.filterKeys { it in kept }
        (target.json["unsigned"] as JsonMap)["redacted_because"] = s.clientEvent(redaction, null)
        return ok(mapOf("event_id" to redaction.eventId))
    }

    private fun receipt(room: Room, call: Call, type: String, eventId: String, threadId: String?) {
        event(room, eventId)
        room.receipts[type to call.user.userId] = Receipt(type, call.user.userId, eventId, System.currentTimeMillis(), s.bump(), threadId)
    }

    private fun tags(call: Call): Map<String, Any?> =
            s.room(call.param("roomId")).accountData[ownUser(call).userId]?.get("m.tag")?.content.asMap() ?: mapOf("tags" to emptyMap<String, Any>())

    private fun summary(room: Room): Map<String, Any?> = jsonOf("room_id" to room.roomId, "name" to room.name(),
            "topic" to room.stateEvent("m.room.topic")?.content?.get("topic"),
            "canonical_alias" to room.stateEvent("m.room.canonical_alias")?.content?.get("alias"),
            "aliases" to s.aliases.filterValues { it == room.roomId }.keys.toList(),
            "avatar_url" to room.stateEvent("m.room.avatar")?.content?.get("url"),
            "num_joined_members" to room.members("join").size,
            "world_readable" to (room.stateEvent("m.room.history_visibility")?.content?.get("history_visibility") == "world_readable"),
            "guest_can_join" to (room.stateEvent("m.room.guest_access")?.content?.get("guest_access") == "can_join"),
            "join_rule" to room.joinRule(),
            "room_type" to room.stateEvent("m.room.create")?.content?.get("type"),
            "m.federate" to (room.stateEvent("m.room.create")?.content?.get("m.federate") ?: true),
            "threshold" to room.stateEvent("m.room.config.web3_threshold")?.content)

    private fun publicRooms(call: Call, since: String?, limit: Int?, term: String?): Reply {
        val all = s.rooms.values.filter { it.visibility == "public" }
                .filter { r -> term == null || listOfNotNull(r.name(), r.roomId, r.stateEvent("m.room.topic")?.content?.get("topic") as String?,
                        r.stateEvent("m.room.canonical_alias")?.content?.get("alias") as String?).any { it.contains(term, ignoreCase = true) } }
        val start = since?.toIntOrNull() ?: 0
        val page = all.drop(start).take(limit ?: all.size)
        val response = jsonOf("chunk" to page.map(::summary), "total_room_count_estimate" to all.size)
        if (start + page.size < all.size) response["next_batch"] = (start + page.size).toString()
        if (start > 0) response["prev_batch"] = (start - (limit ?: start)).coerceAtLeast(0).toString()
        return ok(response)
    }

    private fun upgrade(call: Call): Reply {
        val old = joinedRoom(call)
        if (old.powerLevel(call.user.userId) < 100) forbidden("You don't have permission to upgrade the room")
        val room = Room("!" + s.nextId("r") + ":" + s.serverName, call.body["new_version"] as String? ?: "10")
        s.rooms[room.roomId] = room
        val lastEvent = old.timeline.last().eventId
        s.addEvent(room, call.user.userId, "m.room.create", jsonOf("creator" to call.user.userId, "room_version" to room.version,
                "predecessor" to mapOf("room_id" to old.roomId, "event_id" to lastEvent)) , "")
        member(room, call.user.userId, call.user.userId, "join", null)
        for (type in listOf("m.room.power_levels", "m.room.join_rules", "m.room.history_visibility", "m.room.guest_access", "m.room.name",
                "m.room.topic", "m.room.avatar", "m.room.encryption")) {
            old.stateEvent(type)?.let { s.addEvent(room, call.user.userId, type, it.content, "") }
        }
        // The old room gets only the tombstone: its power levels are not raised and its aliases
        // stay pointed at it. In a Matrix homeserver, an upgrade also restricts who can talk in
        // the old room and moves its aliases to the new room.
        s.addEvent(old, call.user.userId, "m.room.tombstone", mapOf("body" to "This room has been replaced", "replacement_room" to room.roomId), "")
        return ok(mapOf("replacement_room" to room.roomId))
    }

    private fun hierarchy(call: Call): Reply {
        val root = s.room(call.param("roomId"))
        if (root.membership(call.user.userId) != "join" && root.joinRule() != "public") forbidden("You are not allowed to peek into this room")
        val maxDepth = call.query["max_depth"]?.toIntOrNull() ?: Int.MAX_VALUE
        val suggestedOnly = call.query["suggested_only"] == "true"
        val ordered = mutableListOf<Room>()
        val seen = mutableSetOf<String>()
        var level = listOf(root)
        var depth = 0
        while (level.isNotEmpty()) {
            val next = mutableListOf<Room>()
            for (room in level) {
                if (!seen.add(room.roomId)) continue
                ordered += room
                if (depth >= maxDepth) continue
                next += children(room, suggestedOnly).mapNotNull { s.rooms[it.stateKey] }
            }
            level = next
            depth++
        }
        val start = call.query["from"]?.toIntOrNull() ?: 0
        val limit = call.query["limit"]?.toIntOrNull() ?: 50 // a homeserver's default page size
        val page = ordered.drop(start).take(limit)
        val response = jsonOf("rooms" to page.map { room ->
            summary(room) + ("children_state" to children(room, suggestedOnly).map {
                mapOf("type" to it.type, "state_key" to it.stateKey, "content" to it.content, "sender" to it.sender, "origin_server_ts" to it.json["origin_server_ts"])
            })
        })
        if (start + page.size < ordered.size) response["next_batch"] = (start + page.size).toString()
        return ok(response)
    }

    private fun children(room: Room, suggestedOnly: Boolean) = room.state.values.filter {
        it.type == "m.space.child" && it.content["via"].asList()?.isNotEmpty() == true && (!suggestedOnly || it.content["suggested"] == true)
    }

    // --- sync

    private fun sync(call: Call): Reply {
        val since = position(call.query["since"])
        val deadline = System.currentTimeMillis() + (call.query["timeout"]?.toLongOrNull() ?: 0)
        val filter = call.query["filter"]?.let { f -> if (f.startsWith("{")) Json.parse(f).asMap() else call.user.filters.getOrNull(f.toIntOrNull() ?: -1).asMap() }
        val limit = (filter?.get("room").asMap()?.get("timeline").asMap()?.get("limit") as Number?)?.toInt() ?: 20
        val fullState = call.query["full_state"] == "true"
        synchronized(s.lock) {
            val device = call.user.devices[call.session.deviceId]!!
            device.lastSeenTs = System.currentTimeMillis()
            if (call.query["set_presence"] != "offline" && call.user.presence != "online") {
                call.user.presence = "online"
                call.user.lastActiveTs = System.currentTimeMillis()
                call.user.presencePos = s.bump()
            }
            since?.let { acknowledged -> device.inbox.removeAll { it.first <= acknowledged } }
            while (true) {
                val (response, hasData) = buildSync(call.user, device, since, limit, fullState)
                val remaining = deadline - System.currentTimeMillis()
                if (since == null || hasData || remaining <= 0) return ok(response)
                s.lock.wait(remaining)
            }
        }
    }

    /** The user's ignored users' events, but for state events, are not sent to the user. */
    private fun ignores(user: User, ev: Ev) = ev.stateKey == null && ev.sender in user.accountData["m.ignored_user_list"]?.content.asMap()?.get("ignored_users").asMap().orEmpty()

    private fun sharesRoom(a: String, b: String) = a == b || s.rooms.values.any { it.membership(a) == "join" && it.membership(b) == "join" }

    private fun buildSync(user: User, device: Device, since: Long?, limit: Int, fullState: Boolean): Pair<Map<String, Any?>, Boolean> {
        val userId = user.userId
        val join = linkedMapOf<String, Any?>()
        val invite = linkedMapOf<String, Any?>()
        val leave = linkedMapOf<String, Any?>()
        for (room in s.rooms.values) {
            val memberEvent = room.stateEvent("m.room.member", userId) ?: continue
            val changed = since == null || memberEvent.pos > since
            when (memberEvent.content["membership"]) {
                "join" -> joinedRoom(room, user, since?.takeUnless { fullState || (changed && memberEvent.json["unsigned"].asMap()?.get("prev_content").asMap()?.get("membership") != "join") }, limit)?.let { join[room.roomId] = it }
                "invite" -> if (changed) invite[room.roomId] = mapOf("invite_state" to mapOf("events" to s.strippedState(room, memberEvent.sender) +
                        mapOf("type" to "m.room.member", "state_key" to userId, "sender" to memberEvent.sender, "content" to memberEvent.content)))
                "leave", "ban" -> if (since != null && changed) leave[room.roomId] = mapOf(
                        "timeline" to mapOf("events" to room.timeline.filter { it.pos > since && it.pos <= memberEvent.pos }.map { s.clientEvent(it, userId) }, "limited" to false),
                        "state" to mapOf("events" to emptyList<Any>()))
            }
        }
        val accountData = user.accountData.filter { since == null || it.value.pos > since }.map { mapOf("type" to it.key, "content" to it.value.content) }
        val toDevice = device.inbox.filter { since == null || it.first > since }.map { it.second }
        val changedUsers = if (since == null) emptyList() else s.users.values.filter { it.keysChangedPos > since && sharesRoom(userId, it.userId) }.map { it.userId }
        val presence = s.users.values.filter { (since == null || it.presencePos > since) && it.presencePos > 0 && sharesRoom(userId, it.userId) }.map {
            mapOf("type" to "m.presence", "sender" to it.userId, "content" to jsonOf("presence" to it.presence,
                    "currently_active" to (it.presence == "online"), "last_active_ago" to System.currentTimeMillis() - it.lastActiveTs))
        }
        val response = jsonOf(
                "next_batch" to "s${s.stream}",
                "rooms" to mapOf("join" to join, "invite" to invite, "leave" to leave),
                "account_data" to mapOf("events" to accountData),
                "to_device" to mapOf("events" to toDevice),
                "presence" to mapOf("events" to presence),
                "device_lists" to mapOf("changed" to changedUsers, "left" to emptyList<String>()),
                "device_one_time_keys_count" to ClientRoutes(s).oneTimeKeyCounts(device),
                "device_unused_fallback_key_types" to device.fallbackKeys.keys.map { it.substringBefore(':') }.distinct())
        val hasData = join.isNotEmpty() || invite.isNotEmpty() || leave.isNotEmpty() || accountData.isNotEmpty() || toDevice.isNotEmpty() ||
                changedUsers.isNotEmpty() || presence.any { it["sender"] != userId }
        return response to hasData
    }

    /** The sync section of a joined room; since is null for a room the user sees from the start. */
    private fun joinedRoom(room: Room, user: User, since: Long?, limit: Int): Map<String, Any?>? {
        val userId = user.userId
        val newEvents = room.timeline.filter { (since == null || it.pos > since) && !ignores(user, it) }
        val timeline = newEvents.takeLast(limit)
        val limited = newEvents.size > limit || (since == null && room.timeline.size > limit)
        val inTimeline = timeline.map { it.eventId }.toSet()
        val state = room.state.values.filter { it.eventId !in inTimeline && (since == null || (limited && it.pos > since)) }
        val now = System.currentTimeMillis()
        val ephemeral = mutableListOf<Map<String, Any?>>()
        if (since == null || room.typingPos > since) ephemeral += mapOf("type" to "m.typing", "content" to mapOf("user_ids" to room.typing.filterValues { it > now }.keys.toList()))
        val receipts = room.receipts.values.filter { (since == null || it.pos > since) && (it.type != "m.read.private" || it.userId == userId) }
        if (receipts.isNotEmpty()) {
            val content = linkedMapOf<String, MutableMap<String, MutableMap<String, Any?>>>()
            receipts.forEach { r -> content.getOrPut(r.eventId) { linkedMapOf() }.getOrPut(r.type) { linkedMapOf() }[r.userId] = jsonOf("ts" to r.ts).apply { r.threadId?.let { put("thread_id", it) } } }
            ephemeral += mapOf("type" to "m.receipt", "content" to content)
        }
        val accountData = room.accountData[userId].orEmpty().filter { since == null || it.value.pos > since }.map { mapOf("type" to it.key, "content" to it.value.content) }
        if (since != null && timeline.isEmpty() && state.isEmpty() && ephemeral.isEmpty() && accountData.isEmpty()) return null
        val readPos = room.receipts["m.read" to userId]?.eventId?.let { id -> room.timeline.firstOrNull { it.eventId == id }?.pos }
                ?: room.stateEvent("m.room.member", userId)!!.pos
        val unread = room.timeline.filter { it.pos > readPos && it.sender != userId }.map { it.pushActions[userId].orEmpty() }.filter { "notify" in it }
        val highlights = unread.count { actions -> actions.any { it.asMap()?.get("set_tweak") == "highlight" && it.asMap()?.get("value") != false } }
        val heroes = (room.members("join") + room.members("invite")).filter { it != userId }.take(5)
        return mapOf(
                "timeline" to jsonOf("events" to timeline.map { s.clientEvent(it, userId) }, "limited" to limited,
                        "prev_batch" to "t${(timeline.firstOrNull()?.pos ?: (s.stream + 1)) - 1}"),
                "state" to mapOf("events" to state.map { s.clientEvent(it, userId) }),
                "ephemeral" to mapOf("events" to ephemeral),
                "account_data" to mapOf("events" to accountData),
                "unread_notifications" to mapOf("notification_count" to unread.size, "highlight_count" to highlights),
                "summary" to mapOf("m.heroes" to heroes, "m.joined_member_count" to room.members("join").size, "m.invited_member_count" to room.members("invite").size))
    }
}
