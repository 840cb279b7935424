/*
 * Homeserver stand-in (see TestHomeserver): the app's own endpoints. System notifications, AI
 * agents and personal agent rooms, a space's BPS stats and transactions, social info and the
 * open-platform id token on the homeserver; the app config, crypto chains, tokens, prices and swap
 * links, and the author feed that the app reads from its other hosts, all served from records the
 * server keeps (a test or a run fills them through [AppState]).
 */
package io.valleria.testserver

/** What the app's own endpoints serve from. */
class AppState {
    val bpsStats = linkedMapOf<String, Map<String, Any?>>()
    val bpsTransactions = linkedMapOf<String, MutableList<Map<String, Any?>>>()
    /** Agents by id: their info (id, name, about, description, avatar_url, skills), admin key and bot user. */
    val agents = linkedMapOf<String, Agent>()
    var appConfig: Map<String, Any?> = emptyMap()
    /** The region the server places its clients in (null: it can't tell), and the regions it turns away. */
    var region: String? = "US"
    val blockedRegions = mutableSetOf<String>()
    val chains = mutableListOf<Map<String, Any?>>()
    /** Token records: id, symbol, name, logo, decimals, contract and chain (a chain record). */
    val tokens = mutableListOf<Map<String, Any?>>()
    /** Price records: chain, address, currentPrice, marketCap, totalSupply, priceChange24h, ... */
    val prices = mutableListOf<Map<String, Any?>>()
    /** Swap links (name, logo, url) by "address|chain". */
    val swaps = linkedMapOf<String, List<Map<String, Any?>>>()
    val handles = linkedMapOf<String, String>()
    /** Posts by author DID, newest first; each one a feed post record. */
    val posts = linkedMapOf<String, MutableList<Map<String, Any?>>>()
    val socialProfiles = linkedMapOf<String, Map<String, Any?>>()
    /** Id tokens given out for the open platform, with the user each one stands for. */
    val idTokens = linkedMapOf<String, String>()
}

class Agent(val info: Map<String, Any?>, val adminKey: String, val userId: String)

internal class AppRoutes(private val s: HomeserverState) {

    fun register(server: TestHomeserver) = with(server) {
        route("GET", "/_matrix/client/*/notifications") { locked { notifications(it) } }
        route("POST", "/_matrix/client/*/agents/personal") { locked { personalAgent(it) } }
        route("GET", "/_matrix/client/*/agents/{agentId}") { locked { call ->
            val agent = s.app.agents[call.param("agentId")] ?: notFound("Unknown agent")
            if (agent.adminKey != call.query["admin_key"]) forbidden("Invalid admin key")
            ok(agent.info.filterKeys { it in listOf("id", "name", "about", "description", "avatar_url") })
        } }
        route("GET", "/_matrix/client/*/spaces/{spaceId}/bps/stat") { locked { call ->
            s.room(call.param("spaceId"))
            ok(s.app.bpsStats[call.param("spaceId")] ?: notFound("No BPS stat for this space"))
        } }
        route("GET", "/_matrix/client/*/spaces/{spaceId}/bps/transactions") { locked { call ->
            s.room(call.param("spaceId"))
            val items = s.app.bpsTransactions[call.param("spaceId")].orEmpty()
            val limit = call.query["limit"]?.toIntOrNull() ?: items.size
            ok(mapOf("has_next" to (items.size > limit), "items" to items.take(limit)))
        } }
        route("POST", "/_matrix/client/*/user/social") { locked { call ->
            s.app.socialProfiles[call.user.userId] = call.body
            ok()
        } }
        route("POST", "/_matrix/client/*/user/id_token") { locked { call ->
            val session = s.sessions[call.body["access_token"] as String? ?: ""] ?: throw MatrixHttpError(401, "M_UNKNOWN_TOKEN", "Invalid access token")
            ok(mapOf("token" to s.nextId("idt_").also { s.app.idTokens[it] = session.user.userId }))
        } }

        route("GET", "/_matrix/client/*/region") { locked {
            val region = s.app.region ?: notFound("Unable to determine your region")
            ok(mapOf("region" to region, "pass" to if (region in s.app.blockedRegions) "NO" else "YES"))
        } }
        route("GET", "/app/global_config.json") { locked { ok(s.app.appConfig) } }
        route("GET", "/api/v1/crypto/chains") { locked { ok(mapOf("data" to s.app.chains)) } }
        route("GET", "/api/v1/crypto/tokens") { locked { call ->
            val (addresses, chains) = pairs(call.query["addresses"], call.query["chains"])
            ok(mapOf("data" to s.app.tokens.filter { t -> (t["contract"] as String).lowercase() in addresses && t["chain"].asMap()?.get("id") in chains }))
        } }
        route("GET", "/api/v1/crypto/prices") { locked { call ->
            val (addresses, chains) = pairs(call.query["addresses"], call.query["chains"])
            ok(mapOf("data" to s.app.prices.filter { p -> (p["address"] as String).lowercase() in addresses && p["chain"] in chains }))
        } }
        route("GET", "/api/v1/crypto/dex/swap") { locked { ok(mapOf("data" to swaps(it))) } }
        route("GET", "/_matrix/client/*/crypto/swap_url") { locked { ok(mapOf("data" to swaps(it))) } }
        route("GET", "/xrpc/com.atproto.identity.resolveHandle") { locked { call ->
            ok(mapOf("did" to (s.app.handles[call.query["handle"]] ?: throw MatrixHttpError(400, "InvalidRequest", "Unable to resolve handle"))))
        } }
        route("GET", "/xrpc/app.bsky.feed.getAuthorFeed") { locked { feed(it) } }
    }

    private fun Call.locked(block: (Call) -> Reply): Reply = synchronized(s.lock) { block(this) }

    private fun pairs(addresses: String?, chains: String?): Pair<Set<String>, Set<String>> =
            addresses.orEmpty().split(',').map { it.trim().lowercase() }.toSet() to chains.orEmpty().split(',').map { it.trim() }.toSet()

    private fun swaps(call: Call) = s.app.swaps["${call.query["address"].orEmpty().lowercase()}|${call.query["chain"]}"].orEmpty()

    private fun notifications(call: Call): Reply {
        val all = call.user.notifications
        val backwards = call.query["dir"] != "f"
        val from = call.query["from"]?.toLongOrNull() ?: if (backwards) Long.MAX_VALUE else 0
        val to = call.query["to"]?.toLongOrNull()
        val limit = call.query["limit"]?.toIntOrNull() ?: 20
        val window = if (backwards) all.filter { it.first < from && (to == null || it.first > to) }.reversed()
        else all.filter { it.first > from && (to == null || it.first < to) }
        val page = window.take(limit)
        return ok(jsonOf("start" to call.query["from"], "end" to page.lastOrNull()?.takeIf { window.size > limit }?.first?.toString(),
                "data" to page.map { it.second }))
    }

    private fun personalAgent(call: Call): Reply {
        val agent = s.app.agents[call.body["agent_id"] as String? ?: ""]
                ?: s.app.agents.values.firstOrNull { it.userId == call.body["agent_user_id"] }
                ?: notFound("Unknown agent")
        val spaceId = call.body["space_id"] as String? ?: agent.info["space_id"] as String?
        val user = call.user.userId
        val existing = s.rooms.values.firstOrNull { r -> r.membership(user) == "join" && r.membership(agent.userId) == "join" && r.members("join").size == 2 }
        if (existing == null) {
            val room = Room("!" + s.nextId("r") + ":" + s.serverName, "10")
            s.rooms[room.roomId] = room
            s.addEvent(room, user, "m.room.create", mapOf("creator" to user, "room_version" to "10"), "")
            for (member in listOf(user, agent.userId)) {
                s.addEvent(room, member, "m.room.member", jsonOf("membership" to "join", "displayname" to s.users[member]?.displayName,
                        "is_direct" to true).filterValues { it != null }, member)
            }
            s.addEvent(room, user, "m.room.power_levels", mapOf("users" to mapOf(user to 100L, agent.userId to 100L)), "")
            s.addEvent(room, user, "m.room.join_rules", mapOf("join_rule" to "invite"), "")
            s.setAccountData(call.user, "m.direct", LinkedHashMap(call.user.accountData["m.direct"]?.content.asMap().orEmpty()).apply {
                put(agent.userId, (get(agent.userId).asList().orEmpty()) + room.roomId)
            })
        }
        val skills = agent.info["skills"].asList().orEmpty()
        return ok(jsonOf("user_id" to agent.userId, "agent_id" to agent.info["id"], "space_id" to spaceId, "name" to agent.info["name"],
                "about" to agent.info["about"], "description" to agent.info["description"], "avatarUrl" to agent.info["avatar_url"],
                "skills_count" to skills.size, "skills" to skills))
    }

    private fun feed(call: Call): Reply {
        // The actor is a DID or a handle, as on Bluesky.
        val actor = call.query["actor"].let { s.app.handles[it] ?: it }
        val posts = s.app.posts[actor] ?: throw MatrixHttpError(400, "InvalidRequest", "Profile not found")
        val filtered = posts.filter { call.query["filter"] != "posts_no_replies" || it["post"].asMap()?.get("record").asMap()?.get("reply") == null }
        val pinned = if (call.query["includePins"] == "true") filtered.filter { it["reason"].asMap()?.get("\$type") == "app.bsky.feed.defs#reasonPin" } else emptyList()
        val ordered = pinned + (filtered - pinned.toSet())
        val start = call.query["cursor"]?.toIntOrNull() ?: 0
        val limit = call.query["limit"]?.toIntOrNull() ?: 50
        val page = ordered.drop(start).take(limit)
        return ok(mapOf("feed" to page, "cursor" to (start + page.size).toString()))
    }
}
