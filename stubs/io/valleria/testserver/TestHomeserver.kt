/*
 * Stand-in for the homeserver (and its identity server) that the chat SDK talks to, together with
 * the app's own endpoints on it (agents, BPS stats and transactions, system notifications, user
 * search, social info and id token, app config, crypto prices, tokens, swaps, feed). It keeps its
 * state in memory and serves, on loopback only, the endpoints that the SDK's Retrofit interfaces
 * call, with the request and response shapes of the SDK's models. Point the app at [baseUrl]
 * (the homeserver URL that login takes) and at [baseUrl] for the app-config URLs.
 */
package io.valleria.testserver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A Matrix-style error: the status code, the errcode and message, plus any extra fields. */
class MatrixHttpError(val status: Int, val errcode: String?, message: String?, val extra: Map<String, Any?> = emptyMap()) :
        RuntimeException(message)

/**
 * A rate limit of the homeserver on the requests whose path contains [pathPart]: each user may make [count] of them
 * in any [windowMillis]; past that the server answers 429 M_LIMIT_EXCEEDED with the wait until one is allowed again.
 */
class RateLimit(val pathPart: String, val count: Int, val windowMillis: Long) {
    private val calls = mutableMapOf<String, ArrayDeque<Long>>()

    @Synchronized
    fun take(userId: String) {
        val now = System.currentTimeMillis()
        val times = calls.getOrPut(userId) { ArrayDeque() }
        while (times.isNotEmpty() && times.first() <= now - windowMillis) times.removeFirst()
        if (times.size >= count) {
            throw MatrixHttpError(429, "M_LIMIT_EXCEEDED", "Too Many Requests", mapOf("retry_after_ms" to times.first() + windowMillis - now))
        }
        times.addLast(now)
    }
}

/** What a handler answers: JSON, or raw bytes with their content type. */
class Reply(val status: Int, val json: Any? = null, val bytes: ByteArray? = null, val contentType: String = "application/json")

/** One request as the handlers see it. */
class Call(
        val method: String,
        val path: String,
        val params: Map<String, String>,
        val query: Map<String, String>,
        val rawBody: ByteArray,
        val headers: Map<String, String>,
        val auth: Session?
) {
    @Suppress("UNCHECKED_CAST")
    val body: Map<String, Any?> by lazy {
        if (rawBody.isEmpty()) emptyMap() else (Json.parse(String(rawBody, Charsets.UTF_8)) as? Map<String, Any?>)
                ?: throw MatrixHttpError(400, "M_NOT_JSON", "Content not JSON.")
    }

    fun param(name: String): String = params.getValue(name)

    /** The authenticated session; endpoints that need one fail with M_MISSING_TOKEN otherwise. */
    val session: Session get() = auth ?: throw MatrixHttpError(401, "M_MISSING_TOKEN", "Missing access token")
    val user: User get() = session.user
}

/** An authenticated device session: who is calling, from which device. */
class Session(val accessToken: String, val user: User, val deviceId: String, val refreshToken: String?)

object Json {
    private val adapter: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)

    fun parse(text: String): Any? = normalize(adapter.fromJson(text))

    fun write(value: Any?): String = adapter.serializeNulls().toJson(value)

    /** Whether a number in [text] is written with a fraction or an exponent (`100.0`), which integers may not be. */
    fun hasFraction(text: String): Boolean {
        val reader = JsonReader.of(okio.Buffer().writeUtf8(text))
        while (true) when (reader.peek()) {
            JsonReader.Token.BEGIN_OBJECT -> reader.beginObject()
            JsonReader.Token.END_OBJECT -> reader.endObject()
            JsonReader.Token.BEGIN_ARRAY -> reader.beginArray()
            JsonReader.Token.END_ARRAY -> reader.endArray()
            JsonReader.Token.NAME -> reader.nextName()
            JsonReader.Token.NUMBER -> if (reader.nextString().any { it in ".eE" }) return true
            JsonReader.Token.END_DOCUMENT -> return false
            else -> reader.skipValue()
        }
    }

    /** Moshi reads every number as a Double; whole numbers are kept as Long so they are written back as such. */
    private fun normalize(value: Any?): Any? = when (value) {
        is Double -> if (value == Math.rint(value) && !value.isInfinite() && Math.abs(value) < 1e15) value.toLong() else value
        is Map<*, *> -> LinkedHashMap<String, Any?>().apply { value.forEach { (k, v) -> put(k as String, normalize(v)) } }
        is List<*> -> value.map { normalize(it) }.toMutableList()
        else -> value
    }
}

private class Route(val method: String, template: String, val handler: Call.(Call) -> Reply) {
    val names = mutableListOf<String>()
    val regex: Regex = Regex("^" + template.split('/').joinToString("/") { segment ->
        when {
            segment == "*" -> "[^/]+"
            segment == "{...}" -> { names += "rest"; "(.*)" }
            segment.startsWith("{") -> { names += segment.trim('{', '}'); "([^/]*)" }
            else -> Regex.escape(segment)
        }
    } + "/?$")
}

class TestHomeserver(val serverName: String = "localhost") : Closeable {

    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val executor: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "test-homeserver").apply { isDaemon = true } }
    private val routes = mutableListOf<Route>()

    /** All the server's data; handlers work on it while holding its lock. */
    val state = HomeserverState(serverName) { baseUrl }

    /** The rate limits in force; none unless set. */
    val rateLimits: MutableList<RateLimit> = java.util.concurrent.CopyOnWriteArrayList()

    /** The headers of the last request the server got on each path, names in lower case. */
    val lastHeaders: MutableMap<String, Map<String, String>> = java.util.concurrent.ConcurrentHashMap()

    /** The homeserver URL, ending with a slash; also the base URL of the app's own endpoints. */
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        ClientRoutes(state).register(this)
        RoomRoutes(state).register(this)
        AppRoutes(state).register(this)
        http.createContext("/") { exchange -> serve(exchange) }
        http.executor = executor
    }

    fun start(): TestHomeserver = apply { http.start() }

    override fun close() {
        http.stop(0)
        executor.shutdownNow()
    }

    /** `*` in a template matches one segment (the API version), `{name}` a path parameter. */
    internal fun route(method: String, template: String, handler: Call.(Call) -> Reply) {
        routes += Route(method, template, handler)
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: MatrixHttpError) {
            Reply(e.status, (if (e.errcode == null) emptyMap() else mapOf("errcode" to e.errcode, "error" to e.message)) + e.extra)
        } catch (e: Exception) {
            Reply(500, mapOf("errcode" to "M_UNKNOWN", "error" to e.toString()))
        }
        val bytes = reply.bytes ?: Json.write(reply.json ?: emptyMap<String, Any>()).toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        val query = decodeQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.use { it.readBytes() }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        lastHeaders[path] = headers
        if (method == "OPTIONS") return Reply(200, emptyMap<String, Any>())
        var pathMatched = false
        for (route in routes) {
            val match = route.regex.matchEntire(path) ?: continue
            pathMatched = true
            if (route.method != method) continue
            val params = route.names.zip(match.groupValues.drop(1)).associate { (name, value) -> name to decode(value) }
            val token = headers["authorization"]?.removePrefix("Bearer ")?.trim() ?: query["access_token"]
            val session = token?.let { state.sessionFor(it) }
            if (token != null && session == null && !path.startsWith("/_matrix/identity/")) {
                throw MatrixHttpError(401, "M_UNKNOWN_TOKEN", "Invalid access token passed.", mapOf("soft_logout" to (token in state.softLoggedOut)))
            }
            if (session != null) rateLimits.filter { it.pathPart in path }.forEach { it.take(session.user.userId) }
            val call = Call(method, path, params, query, body, headers, session)
            return route.handler(call, call)
        }
        if (pathMatched) throw MatrixHttpError(405, "M_UNRECOGNIZED", "Unrecognized request")
        throw MatrixHttpError(404, "M_UNRECOGNIZED", "Unrecognized request")
    }

    private fun decode(value: String): String = URLDecoder.decode(value.replace("+", "%2B"), "UTF-8")

    private fun decodeQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (key, value) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
}

internal fun ok(json: Any? = emptyMap<String, Any>()) = Reply(200, json)
internal fun notFound(message: String): Nothing = throw MatrixHttpError(404, "M_NOT_FOUND", message)
internal fun forbidden(message: String): Nothing = throw MatrixHttpError(403, "M_FORBIDDEN", message)
internal fun badRequest(errcode: String, message: String): Nothing = throw MatrixHttpError(400, errcode, message)
