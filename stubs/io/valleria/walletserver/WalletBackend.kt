/*
 * Stand-in for the wallet backend that the wallet client (io.openweb3.wallet, wallet/) talks to.
 * It keeps its state in memory and serves, on loopback only, the endpoints that the client calls:
 * POST /api/v1/users/auth (id token -> bearer token), GET /api/v1/wallets/balance,
 * GET /api/v1/wallets/balance_history and GET /api/v1/currencies, with the shapes of the client's
 * models. Point the client at [baseUrl] (WalletConfig.setBaseUrl).
 */
package io.valleria.walletserver

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.UUID
import java.util.concurrent.Executors

/**
 * [idTokenVerifier] tells which user an id token stands for (null: not a valid token); by default
 * the token itself names the user.
 */
class WalletBackend(private val idTokenVerifier: (String) -> String? = { it }) : Closeable {

    class Account(val subject: String) {
        var usdtBalance: BigDecimal = BigDecimal.ZERO
            private set
        /** Every balance the account has had, with the time it started. */
        val history = mutableListOf(Instant.now() to usdtBalance)

        fun credit(amount: BigDecimal) {
            usdtBalance += amount
            history += Instant.now() to usdtBalance
        }
    }

    class Currency(val code: String, val name: String, val symbol: String, val decimals: Int)

    private class HttpError(val status: Int, val code: String, message: String) : RuntimeException(message)

    private val gson = Gson()
    private val lock = Any()
    private val accounts = linkedMapOf<String, Account>()
    private val sessions = linkedMapOf<String, Account>()

    /** The currencies listed, in order; the cursor of a page is the code of its last item. */
    val currencies = mutableListOf(
        Currency("USD", "US Dollar", "$", 2),
        Currency("EUR", "Euro", "€", 2),
        Currency("CNY", "Chinese Yuan", "¥", 2),
        Currency("JPY", "Japanese Yen", "¥", 0),
        Currency("USDT", "Tether USD", "₮", 6),
    )

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        executor = Executors.newCachedThreadPool()
        createContext("/") { exchange -> serve(exchange) }
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): WalletBackend = apply { server.start() }

    override fun close() {
        server.stop(0)
        (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    /** Whether [subject] has signed in with an id token. */
    fun isSignedIn(subject: String): Boolean = synchronized(lock) { sessions.values.any { it.subject == subject } }

    /** The account of a user, made on first use. */
    fun account(subject: String): Account = synchronized(lock) { accounts.getOrPut(subject) { Account(subject) } }

    private fun serve(exchange: HttpExchange) {
        val (status, body) = try {
            synchronized(lock) { route(exchange) }
        } catch (e: HttpError) {
            e.status to mapOf("code" to e.code, "message" to e.message)
        } catch (e: JsonParseException) {
            400 to mapOf("code" to "BAD_REQUEST", "message" to "Body is not JSON")
        }
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Pair<Int, Any> {
        val path = exchange.requestURI.path.trimEnd('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }
        return when (exchange.requestMethod to path) {
            "POST" to "/api/v1/users/auth" -> 200 to authenticate(exchange)
            "GET" to "/api/v1/wallets/balance" -> 200 to balanceJson(caller(exchange).history.last())
            "GET" to "/api/v1/wallets/balance_history" -> 200 to history(caller(exchange), query)
            "GET" to "/api/v1/currencies" -> 200 to currencies(caller(exchange), query)
            else -> throw HttpError(404, "NOT_FOUND", "No such endpoint: ${exchange.requestMethod} $path")
        }
    }

    private fun authenticate(exchange: HttpExchange): Map<String, Any?> {
        val credentials = gson.fromJson(exchange.requestBody.reader(Charsets.UTF_8), Map::class.java)
            ?: throw HttpError(400, "BAD_REQUEST", "Missing credentials")
        if ((credentials["verifier"] as? String).isNullOrBlank()) throw HttpError(400, "BAD_REQUEST", "Missing verifier")
        val idToken = (credentials["options"] as? Map<*, *>)?.get("id_token") as? String
        val subject = idToken?.takeIf { it.isNotBlank() }?.let(idTokenVerifier)
            ?: throw HttpError(401, "INVALID_ID_TOKEN", "The id token is missing or not valid")
        val token = "wt_" + UUID.randomUUID().toString().replace("-", "")
        sessions[token] = accounts.getOrPut(subject) { Account(subject) }
        return mapOf("token" to token)
    }

    private fun caller(exchange: HttpExchange): Account {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        return token?.let { sessions[it] } ?: throw HttpError(401, "UNAUTHORIZED", "Missing or unknown token")
    }

    private fun balanceJson(entry: Pair<Instant, BigDecimal>) =
        mapOf("timestamp" to entry.first.toString(), "usdt_balance" to entry.second.toPlainString())

    private fun history(account: Account, query: Map<String, String>): Map<String, Any?> {
        val begin = instant(query, "begin_at")
        val end = instant(query, "end_at")
        if (end.isBefore(begin)) throw HttpError(400, "BAD_REQUEST", "end_at is before begin_at")
        val balances = account.history.filter { !it.first.isBefore(begin) && !it.first.isAfter(end) }.map(::balanceJson)
        return mapOf("balances" to balances, "begin_at" to begin.toString(), "end_at" to end.toString())
    }

    private fun instant(query: Map<String, String>, name: String): Instant {
        val value = query[name] ?: throw HttpError(400, "BAD_REQUEST", "Missing $name")
        return try {
            Instant.parse(value)
        } catch (e: DateTimeParseException) {
            throw HttpError(400, "BAD_REQUEST", "$name is not an ISO-8601 instant")
        }
    }

    private fun currencies(@Suppress("UNUSED_PARAMETER") account: Account, query: Map<String, String>): Map<String, Any?> {
        val limit = query["limit"]?.toIntOrNull()?.takeIf { it > 0 }
            ?: throw HttpError(400, "BAD_REQUEST", "limit must be a positive number")
        val start = query["cursor"]?.let { cursor -> currencies.indexOfFirst { it.code == cursor } + 1 } ?: 0
        val page = currencies.drop(start).take(limit)
        return mapOf(
            "items" to page.map { mapOf("code" to it.code, "name" to it.name, "symbol" to it.symbol, "decimals" to it.decimals) },
            "next_cursor" to if (start + page.size < currencies.size) page.lastOrNull()?.code else null,
        )
    }
}
