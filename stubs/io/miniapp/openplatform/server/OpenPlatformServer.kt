/*
 * Stand-in for the mini-app / open-platform server that io/miniapp/core/openplatform talks to
 * (OpenServiceApi). It keeps mini apps, bots, DApps, sessions, invites, launches and bot callbacks in memory
 * and serves, over HTTPS on loopback only, the endpoints that OpenServiceApi calls, with the shapes
 * of the common/apis/data models and MiniAppXError for failures. Its certificate is made at start
 * and signed by a root that every server of the process shares, which [trustStore] holds: point the JVM's trust store at that file
 * (javax.net.ssl.trustStore, type PKCS12) and the platform base URL at [baseUrl].
 */
package io.miniapp.openplatform.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** A failure as the platform answers it: the HTTP status and a MiniAppXError body. */
class PlatformError(val status: Int, message: String) : RuntimeException(message)

class Bot(
    val id: String, val name: String, val identifier: String, val userId: String,
    val bio: String? = null, val avatarUrl: String? = null,
    val commands: List<Map<String, Any?>> = emptyList(),
) {
    /** Signs launch data; never leaves the server. */
    val token: String = UUID.randomUUID().toString()

    /** The inline-button callbacks the bot has received, oldest first. */
    val callbacks = mutableListOf<Map<String, Any?>>()
}

class MiniApp(
    val id: String, val identifier: String, val title: String, val url: String, val bot: Bot,
    val description: String? = null, val iconUrl: String? = null, val bannerUrl: String? = null,
    val shareEnabled: Boolean = true, val options: Map<String, Any?>? = null,
) {
    val createAt: Long = System.currentTimeMillis() / 1000
}

class DApp(val id: String, val title: String, val url: String, val risky: Boolean = false)

private class Session(val userId: String, val expiresAt: Long)

class OpenPlatformServer : Closeable {
    private val moshi = Moshi.Builder().build()
    private val json = moshi.adapter(Any::class.java).serializeNulls()
    private val root = sharedRoot
    private val certificates = HandshakeCertificates.Builder().heldCertificate(
        HeldCertificate.Builder().signedBy(root).addSubjectAlternativeName("localhost").build()
    ).build()
    private val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val executor = Executors.newCachedThreadPool { r -> Thread(r, "open-platform-server").apply { isDaemon = true } }

    private val bots = LinkedHashMap<String, Bot>()
    private val miniApps = LinkedHashMap<String, MiniApp>()
    private val dApps = LinkedHashMap<String, DApp>()
    private val idTokens = HashMap<Pair<String, String>, String>()
    private val verifiers = HashMap<String, (String) -> String?>()
    private val sessions = HashMap<String, Session>()
    private val invites = HashMap<String, Map<String, String>>()
    /** The launch requests taken, in order: each app opened and the peer it was opened for. */
    val launches = mutableListOf<Map<String, Any?>>()

    /** Where the platform's endpoints are, ending with a slash. */
    val baseUrl: String get() = "https://localhost:${https.address.port}/api/v1/"

    /** A PKCS12 trust store (password "changeit") holding the root that signed the server. */
    val trustStore: File by lazy {
        File.createTempFile("open-platform", ".p12").apply {
            deleteOnExit()
            val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
            store.setCertificateEntry("open-platform-root", root.certificate)
            outputStream().use { store.store(it, "changeit".toCharArray()) }
        }
    }

    fun start(): OpenPlatformServer = apply {
        https.httpsConfigurator = HttpsConfigurator(certificates.sslContext())
        https.createContext("/api/v1/") { serve(it) }
        https.executor = executor
        https.start()
    }

    override fun close() {
        https.stop(0)
        executor.shutdownNow()
    }

    /** Lets [verifier] vouch for [idToken] as [userId], as the identity server would. */
    @Synchronized fun acceptIdToken(verifier: String, idToken: String, userId: String) {
        idTokens[verifier to idToken] = userId
    }

    /** Lets [verifier] vouch for the id tokens it gave out, which [userOf] looks up as it is asked. */
    @Synchronized fun trustVerifier(verifier: String, userOf: (String) -> String?) {
        verifiers[verifier] = userOf
    }

    @Synchronized fun addBot(bot: Bot): Bot = bot.also { bots[it.id] = it }

    @Synchronized fun addMiniApp(app: MiniApp): MiniApp = app.also { miniApps[it.id] = it }

    @Synchronized fun addDApp(dApp: DApp): DApp = dApp.also { dApps[it.id] = it }

    /** Ends every session, as when the platform restarts: the next call with an old token gets 401. */
    @Synchronized fun endSessions() = sessions.clear()

    @Synchronized fun invite(shortUrl: String): Map<String, String>? = invites[shortUrl.substringAfterLast('/')]

    private fun serve(exchange: HttpExchange) {
        val (status, body) = try {
            synchronized(this) { dispatch(exchange) }
        } catch (e: PlatformError) {
            e.status to mapOf("code" to e.status, "error" to e.message)
        } catch (e: Exception) {
            400 to mapOf("code" to 400, "error" to e.toString())
        }
        val bytes = if (body == null) ByteArray(0) else json.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun dispatch(exchange: HttpExchange): Pair<Int, Any?> {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.removePrefix("/api/v1/").trimEnd('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }
        val text = exchange.requestBody.use { String(it.readBytes()) }
        @Suppress("UNCHECKED_CAST")
        val body = (if (text.isBlank()) emptyMap<String, Any?>() else json.fromJson(text)) as? Map<String, Any?>
            ?: throw PlatformError(400, "Body is not a JSON object")
        if (method == "POST" && path == listOf("auth")) return 200 to auth(body)

        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val session = sessions[token]?.takeIf { it.expiresAt > System.currentTimeMillis() / 1000 }
            ?: throw PlatformError(401, "Session token missing or expired")
        fun miniApp(id: String) = miniApps[id] ?: throw PlatformError(404, "No mini app $id")
        fun bot(id: String) = bots[id] ?: bots.values.firstOrNull { it.identifier == id || it.name == id || it.userId == id }
            ?: throw PlatformError(404, "No bot $id")
        fun field(name: String) = body[name] as? String ?: throw PlatformError(400, "$name is required")

        return when {
            method == "GET" && path.size == 4 && path[0] == "bots" && path[2] == "miniapps" -> {
                val bot = bot(path[1])
                200 to (miniApps.values.firstOrNull { it.bot == bot && it.identifier == path[3] }
                    ?: throw PlatformError(404, "Bot ${path[1]} has no mini app ${path[3]}")).toJson()
            }
            method == "POST" && path == listOf("miniapps", "invite") -> {
                miniApp(field("app_id"))
                val code = UUID.randomUUID().toString().take(8)
                invites[code] = body.mapValues { it.value.toString() }
                200 to mapOf("short_url" to baseUrl + "s/" + code)
            }
            method == "POST" && path == listOf("miniapps", "launch") -> {
                val app = miniApp(field("app_id"))
                if (body["theme_params"] !is Map<*, *>) throw PlatformError(400, "theme_params is required")
                launches += body
                200 to mapOf("url" to launchUrl(app, session.userId, body["start_params"] as? String), "miniapp_obj" to app.toJson())
            }
            method == "POST" && path == listOf("miniapps", "custom-method") ->
                throw PlatformError(404, "Mini app ${body["app_id"]} has no method ${body["method"]}")
            method == "GET" && path.size == 3 && path[0] == "miniapps" && path[2] == "share" -> {
                val app = miniApp(path[1])
                if (!app.shareEnabled) throw PlatformError(403, "Sharing is off for ${app.id}")
                200 to mapOf("share_info" to mapOf("id" to app.id, "type" to "MINIAPP", "identifier" to app.identifier,
                    "title" to app.title, "description" to app.description, "icon_url" to app.iconUrl,
                    "banner_url" to app.bannerUrl, "url" to "${baseUrl}apps/${app.bot.identifier}/${app.identifier}"))
            }
            method == "GET" && path.size == 2 && path[0] == "miniapps" -> 200 to miniApp(path[1]).toJson()
            method == "POST" && path == listOf("bots", "callback") -> {
                bot(field("bot_id")).callbacks += body + ("from" to session.userId)
                200 to null
            }
            method == "GET" && path.size == 2 && path[0] == "bots" -> 200 to bot(path[1]).toJson()
            method == "GET" && path == listOf("dapps", "launch") -> {
                val url = query.firstOrNull { it.first == "url" }?.second ?: throw PlatformError(400, "url is required")
                val dApp = dApps[query.firstOrNull { it.first == "id" }?.second]
                200 to mapOf("redirect_url" to url, "is_risk" to (dApp?.risky ?: false))
            }
            method == "GET" && path.size == 2 && path[0] == "dapps" -> {
                val dApp = dApps[path[1]] ?: throw PlatformError(404, "No DApp ${path[1]}")
                200 to mapOf("id" to dApp.id, "title" to dApp.title, "url" to dApp.url)
            }
            else -> throw PlatformError(404, "No endpoint $method ${path.joinToString("/")}")
        }
    }

    private fun auth(body: Map<String, Any?>): Map<String, Any?> {
        val verifier = body["verifier"] as? String ?: throw PlatformError(400, "verifier is required")
        val idToken = (body["options"] as? Map<*, *>)?.get("id_token") as? String
            ?: throw PlatformError(400, "options.id_token is required")
        val userId = idTokens[verifier to idToken] ?: verifiers[verifier]?.invoke(idToken) ?: throw PlatformError(401, "The verifier does not vouch for this id token")
        val accessToken = UUID.randomUUID().toString()
        val expiresAt = System.currentTimeMillis() / 1000 + 3600
        sessions[accessToken] = Session(userId, expiresAt)
        return mapOf("access_token" to accessToken, "expires_at" to expiresAt, "user_id" to userId)
    }

    /** The app's URL with the launch data, signed with the bot's token so the app can trust it. */
    private fun launchUrl(app: MiniApp, userId: String, startParams: String?): String {
        val data = listOf("app_id" to app.id, "user_id" to userId, "start_param" to startParams.orEmpty(),
            "auth_date" to (System.currentTimeMillis() / 1000).toString())
            .joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(app.bot.token.toByteArray(), "HmacSHA256")) }
        val hash = mac.doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
        return app.url + (if ('?' in app.url) "&" else "?") + data + "&hash=" + hash
    }

    private fun MiniApp.toJson() = mapOf(
        "id" to id, "identifier" to identifier, "title" to title, "description" to description,
        "short_description" to description?.take(40), "icon_url" to iconUrl, "banner_url" to bannerUrl,
        "bot_id" to bot.id, "bot_identifier" to bot.identifier, "create_at" to createAt, "update_at" to createAt,
        "options" to options, "is_share_enabled" to shareEnabled,
    )

    private fun Bot.toJson() = mapOf(
        "id" to id, "name" to name, "user_id" to userId, "identifier" to identifier, "bio" to bio,
        "avatar_url" to avatarUrl, "commands" to commands,
    )

    private companion object {
        /** One root for every server of the process: a TLS client may still trust the trust store it read for an earlier server. */
        val sharedRoot: HeldCertificate = HeldCertificate.Builder().certificateAuthority(0).commonName("open platform test root").build()
    }
}
