/*
 * Homeserver stand-in (see TestHomeserver): discovery, registration with its interactive-auth
 * stages, login, logout and token refresh, account and 3PIDs, profile, devices, keys and to-device
 * messages, key backup, media, push rules and pushers, account data, filters, presence, OpenID,
 * user directory, and the identity server's own endpoints.
 */
package io.valleria.testserver

import java.security.MessageDigest
import java.util.Base64

/** The fallback sign-in page: its form signs in with a password and hands the answer to `window.onLogin`. */
private const val FALLBACK_LOGIN_PAGE = """<html><body><form id="f"><input id="u"><input id="p" type="password"><button>Sign in</button></form>
<script>document.getElementById("f").onsubmit = function (e) { e.preventDefault();
  var r = new XMLHttpRequest(); r.open("POST", "/_matrix/client/v3/login");
  r.onload = function () { if (r.status == 200 && window.onLogin) window.onLogin(JSON.parse(r.responseText)); else alert(JSON.parse(r.responseText).error); };
  r.send(JSON.stringify({type: "m.login.password", identifier: {type: "m.id.user", user: document.getElementById("u").value}, password: document.getElementById("p").value}));
};</script></body></html>"""

internal class ClientRoutes(private val s: HomeserverState) {

    fun register(server: TestHomeserver) = with(server) {
        route("GET", "/.well-known/matrix/client") { ok(mapOf("m.homeserver" to mapOf("base_url" to s.baseUrl()),
                "m.identity_server" to mapOf("base_url" to s.baseUrl()))) }
        route("GET", "/_matrix/client/versions") { ok(mapOf("versions" to listOf("r0.5.0", "r0.6.1", "v1.1", "v1.2", "v1.3", "v1.4", "v1.5", "v1.6", "v1.11"),
                "unstable_features" to mapOf("org.matrix.msc3882" to true, "org.matrix.e2e_cross_signing" to true))) }
        route("GET", "/_matrix/client/*/capabilities") { ok(mapOf("capabilities" to mapOf(
                "m.change_password" to mapOf("enabled" to true),
                "m.set_displayname" to mapOf("enabled" to true),
                "m.set_avatar_url" to mapOf("enabled" to true),
                "m.3pid_changes" to mapOf("enabled" to true),
                "m.room_versions" to mapOf("default" to "10", "available" to mapOf("9" to "stable", "10" to "stable"))))) }
        route("GET", "/_matrix/client/*/login") { locked {
            val sso = if (s.identityProviders.isEmpty()) emptyList() else listOf(mapOf("type" to "m.login.sso", "identity_providers" to s.identityProviders.toList()))
            ok(mapOf("flows" to s.loginTypes.map { type -> mapOf("type" to type) } + sso))
        } }
        route("GET", "/_matrix/static/client/login/") { Reply(200, bytes = FALLBACK_LOGIN_PAGE.toByteArray(), contentType = "text/html") }
        route("POST", "/_matrix/client/*/login") { locked { login(it) } }
        route("POST", "/_matrix/client/*/login/get_token") { locked { ok(jsonOf("login_token" to s.nextId("lt_").also { t -> s.loginTokens[t] = it.user.userId }, "expires_in_ms" to 120000)) } }
        route("POST", "/_matrix/client/*/refresh") { locked { refresh(it) } }
        route("POST", "/_matrix/client/*/logout") { locked { s.endSessions(it.user, it.session.deviceId); ok() } }
        route("POST", "/_matrix/client/*/logout/all") { locked { call -> call.user.devices.keys.toList().forEach { s.endSessions(call.user, it) }; ok() } }
        route("POST", "/_matrix/client/*/register") { locked { registerAccount(it) } }
        route("GET", "/_matrix/client/*/register/available") { locked {
            val userId = s.userId(it.query["username"].orEmpty())
            if (s.users.containsKey(userId)) badRequest("M_USER_IN_USE", "User ID already taken.")
            ok(mapOf("available" to true))
        } }
        route("POST", "/_matrix/client/*/register/email/requestToken") { locked { requestToken(it, "email", it.body["email"] as String?, mustBeNew = true) } }
        route("POST", "/_matrix/client/*/register/msisdn/requestToken") { locked { requestToken(it, "msisdn", msisdn(it), mustBeNew = true) } }
        route("POST", "/_matrix/client/*/account/password/email/requestToken") { locked { requestToken(it, "email", it.body["email"] as String?, mustBeNew = false) } }
        route("POST", "/_matrix/client/*/account/3pid/email/requestToken") { locked { requestToken(it, "email", it.body["email"] as String?, mustBeNew = true) } }
        route("POST", "/_matrix/client/*/account/3pid/msisdn/requestToken") { locked { requestToken(it, "msisdn", msisdn(it), mustBeNew = true) } }
        route("POST", "/_matrix/client/*/add_threepid/{medium}/submit_token") { locked { submitToken(it) } }
        route("GET", "/_matrix/client/*/account/whoami") { ok(mapOf("user_id" to it.user.userId, "device_id" to it.session.deviceId)) }
        route("POST", "/_matrix/client/*/account/password") { locked { changePassword(it) } }
        route("POST", "/_matrix/client/*/account/deactivate") { locked { call ->
            requirePassword(call)
            call.user.deactivated = true
            call.user.devices.keys.toList().forEach { s.endSessions(call.user, it) }
            // The unbind result is always "success" in this stub, and the user's identity server
            // bindings are left in place. A real homeserver reports "no-support" when it could not
            // unbind them.
            ok(mapOf("id_server_unbind_result" to "success"))
        } }
        route("GET", "/_matrix/client/*/account/3pid") { locked { ok(mapOf("threepids" to it.user.threepids)) } }
        route("POST", "/_matrix/client/*/account/3pid/add") { locked { addThreePid(it) } }
        route("POST", "/_matrix/client/*/account/3pid/delete") { locked { call ->
            call.user.threepids.removeAll { it["medium"] == call.body["medium"] && it["address"] == call.body["address"] }
            s.bindings.remove((call.body["medium"] as String) to (call.body["address"] as String))
            ok(mapOf("id_server_unbind_result" to "success"))
        } }
        route("POST", "/_matrix/client/*/account/3pid/bind") { locked { call ->
            val validation = s.validations[call.body["sid"]]?.takeIf { it.validated && it.clientSecret == call.body["client_secret"] }
                    ?: badRequest("M_THREEPID_AUTH_FAILED", "No validated 3pid session")
            // In this stub the binding goes straight into the shared state, and any id_server and
            // id_access_token in the body are ignored. A real homeserver forwards the bind to the
            // named identity server.
            s.bindings[validation.medium to validation.address] = call.user.userId
            ok()
        } }
        route("POST", "/_matrix/client/*/account/3pid/unbind") { locked { call ->
            s.bindings.remove((call.body["medium"] as String) to (call.body["address"] as String))
            ok(mapOf("id_server_unbind_result" to "success"))
        } }

        route("GET", "/_matrix/client/*/profile/{userId}") { locked { val user = s.user(it.param("userId"))
            ok(jsonOf("displayname" to user.displayName, "avatar_url" to user.avatarUrl).filterValues { v -> v != null }) } }
        route("GET", "/_matrix/client/*/profile/{userId}/displayname") { locked { ok(jsonOf("displayname" to s.user(it.param("userId")).displayName)) } }
        route("GET", "/_matrix/client/*/profile/{userId}/avatar_url") { locked { ok(jsonOf("avatar_url" to s.user(it.param("userId")).avatarUrl)) } }
        route("PUT", "/_matrix/client/*/profile/{userId}/displayname") { locked { call -> setProfile(call) { it.displayName = call.body["displayname"] as String? } } }
        route("PUT", "/_matrix/client/*/profile/{userId}/avatar_url") { locked { call -> setProfile(call) { it.avatarUrl = call.body["avatar_url"] as String? } } }

        route("GET", "/_matrix/client/*/devices") { locked { ok(mapOf("devices" to it.user.devices.values.map(::deviceJson))) } }
        route("GET", "/_matrix/client/*/devices/{deviceId}") { locked { ok(deviceJson(it.user.devices[it.param("deviceId")] ?: notFound("Unknown device"))) } }
        route("PUT", "/_matrix/client/*/devices/{deviceId}") { locked {
            (it.user.devices[it.param("deviceId")] ?: notFound("Unknown device")).displayName = it.body["display_name"] as String?
            it.user.keysChangedPos = s.bump()
            ok()
        } }
        route("DELETE", "/_matrix/client/*/devices/{deviceId}") { locked { call ->
            requirePassword(call)
            if (!call.user.devices.containsKey(call.param("deviceId"))) notFound("Unknown device")
            s.endSessions(call.user, call.param("deviceId")); ok()
        } }
        route("POST", "/_matrix/client/*/delete_devices") { locked { call ->
            requirePassword(call)
            call.body["devices"].asList().orEmpty().forEach { s.endSessions(call.user, it as String) }; ok()
        } }

        route("POST", "/_matrix/client/*/keys/upload") { locked { uploadKeys(it) } }
        route("POST", "/_matrix/client/*/keys/query") { locked { queryKeys(it) } }
        route("POST", "/_matrix/client/*/keys/claim") { locked { claimKeys(it) } }
        route("POST", "/_matrix/client/*/keys/device_signing/upload") { locked { call ->
            requirePassword(call)
            listOf("master_key" to "master", "self_signing_key" to "self_signing", "user_signing_key" to "user_signing").forEach { (field, usage) ->
                call.body[field].asMap()?.let { call.user.crossSigningKeys[usage] = it }
            }
            call.user.keysChangedPos = s.bump(); ok()
        } }
        route("POST", "/_matrix/client/*/keys/signatures/upload") { locked { uploadSignatures(it) } }
        // The {txnId} path segment is never read, so a retried request delivers its messages a
        // second time. The Matrix spec makes a repeated transaction ID idempotent.
        route("PUT", "/_matrix/client/*/sendToDevice/{type}/{txnId}") { locked { sendToDevice(it) } }

        route("POST", "/_matrix/client/*/room_keys/version") { locked { call ->
            val backup = Backup((call.user.backups.size + 1).toString(), call.body["algorithm"] as String, call.body["auth_data"].asMap().orEmpty())
            call.user.backups += backup
            ok(mapOf("version" to backup.version))
        } }
        route("GET", "/_matrix/client/*/room_keys/version") { locked { ok(backupJson(latestBackup(it.user))) } }
        route("GET", "/_matrix/client/*/room_keys/version/{version}") { locked { ok(backupJson(backup(it, it.param("version")))) } }
        route("DELETE", "/_matrix/client/*/room_keys/version/{version}") { locked { backup(it, it.param("version")).deleted = true; ok() } }
        route("PUT", "/_matrix/client/*/room_keys/keys") { locked { call -> storeKeys(call) { call.body["rooms"].asMap().orEmpty().mapValues { it.value.asMap()?.get("sessions").asMap().orEmpty() } } } }
        route("PUT", "/_matrix/client/*/room_keys/keys/{roomId}") { locked { call -> storeKeys(call) { mapOf(call.param("roomId") to call.body["sessions"].asMap().orEmpty()) } } }
        route("PUT", "/_matrix/client/*/room_keys/keys/{roomId}/{sessionId}") { locked { call -> storeKeys(call) { mapOf(call.param("roomId") to mapOf(call.param("sessionId") to call.body)) } } }
        route("GET", "/_matrix/client/*/room_keys/keys") { locked { call ->
            ok(mapOf("rooms" to backup(call, call.query["version"]).rooms.mapValues { mapOf("sessions" to it.value) }))
        } }
        route("GET", "/_matrix/client/*/room_keys/keys/{roomId}") { locked { ok(mapOf("sessions" to backup(it, it.query["version"]).rooms[it.param("roomId")].orEmpty())) } }
        route("GET", "/_matrix/client/*/room_keys/keys/{roomId}/{sessionId}") { locked {
            ok(backup(it, it.query["version"]).rooms[it.param("roomId")]?.get(it.param("sessionId")) ?: notFound("No room_keys found"))
        } }
        route("DELETE", "/_matrix/client/*/room_keys/keys") { locked { call -> val b = backup(call, call.query["version"]); b.rooms.clear(); ok(mapOf("etag" to (++b.etag).toString(), "count" to 0)) } }

        route("POST", "/_matrix/media/*/upload") { locked { upload(it) } }
        route("POST", "/_matrix/media/*/create") { locked { ok(mapOf("content_uri" to s.newMedia(Media("application/octet-stream", null, ByteArray(0))))) } }
        route("GET", "/_matrix/media/*/config") { ok(mapOf("m.upload.size" to 50L * 1024 * 1024)) }
        route("GET", "/_matrix/client/v1/media/config") { ok(mapOf("m.upload.size" to 50L * 1024 * 1024)) }
        route("GET", "/_matrix/media/*/preview_url") { previewUrl(it) }
        route("GET", "/_matrix/client/v1/media/preview_url") { previewUrl(it) }
        for (prefix in listOf("/_matrix/media/*", "/_matrix/client/v1/media")) {
            // Thumbnail requests return the stored bytes unchanged, and any width, height or
            // method parameters are ignored. Real homeservers scale the image.
            for (kind in listOf("download", "thumbnail")) {
                route("GET", "$prefix/$kind/{server}/{mediaId}") { locked { download(it) } }
                route("GET", "$prefix/$kind/{server}/{mediaId}/{fileName}") { locked { download(it) } }
            }
        }

        route("GET", "/_matrix/client/*/pushrules") { locked { ok(pushRules(it.user)) } }
        route("GET", "/_matrix/client/*/pushrules/global/{kind}/{ruleId}") { locked { ok(findRule(it).second) } }
        route("PUT", "/_matrix/client/*/pushrules/global/{kind}/{ruleId}") { locked { addRule(it) } }
        route("DELETE", "/_matrix/client/*/pushrules/global/{kind}/{ruleId}") { locked { call ->
            val (list, rule) = findRule(call)
            if (rule["default"] == true) forbidden("Cannot delete a default rule")
            list.remove(rule); savePushRules(call.user); ok()
        } }
        route("GET", "/_matrix/client/*/pushrules/global/{kind}/{ruleId}/{attr}") { locked { ok(mapOf(it.param("attr") to findRule(it).second[it.param("attr")])) } }
        route("PUT", "/_matrix/client/*/pushrules/global/{kind}/{ruleId}/{attr}") { locked { call ->
            val attr = call.param("attr").takeIf { it == "enabled" || it == "actions" } ?: badRequest("M_UNRECOGNIZED", "Unknown attribute")
            findRule(call).second[attr] = call.body[attr]; savePushRules(call.user); ok()
        } }
        route("GET", "/_matrix/client/*/pushers") { locked { ok(mapOf("pushers" to it.user.pushers)) } }
        route("POST", "/_matrix/client/*/pushers/set") { locked { call ->
            val pushers = call.user.pushers
            if ("kind" !in call.body) badRequest("M_MISSING_PARAM", "Missing kind")
            if (call.body["kind"] == null) pushers.removeAll { it["pushkey"] == call.body["pushkey"] && it["app_id"] == call.body["app_id"] }
            else {
                if (call.body["append"] != true) pushers.removeAll { it["pushkey"] == call.body["pushkey"] && it["app_id"] == call.body["app_id"] }
                pushers += LinkedHashMap(call.body).apply { remove("append") }
            }
            ok()
        } }

        route("GET", "/_matrix/client/*/user/{userId}/account_data/{type}") { locked {
            ok(ownUser(it).accountData[it.param("type")]?.content ?: notFound("Account data not found"))
        } }
        route("PUT", "/_matrix/client/*/user/{userId}/account_data/{type}") { locked { s.setAccountData(ownUser(it), it.param("type"), it.body); ok() } }
        route("POST", "/_matrix/client/*/user/{userId}/filter") { locked { call ->
            val user = ownUser(call)
            user.filters += call.body
            ok(mapOf("filter_id" to (user.filters.size - 1).toString()))
        } }
        route("GET", "/_matrix/client/*/user/{userId}/filter/{filterId}") { locked {
            ok(ownUser(it).filters.getOrNull(it.param("filterId").toIntOrNull() ?: -1) ?: notFound("No such filter"))
        } }
        route("POST", "/_matrix/client/*/user/{userId}/openid/request_token") { locked { call ->
            val token = s.nextId("oid_").also { s.openIdTokens[it] = ownUser(call).userId }
            ok(mapOf("access_token" to token, "token_type" to "Bearer", "matrix_server_name" to s.serverName, "expires_in" to 3600))
        } }
        route("GET", "/_matrix/federation/v1/openid/userinfo") { locked { ok(mapOf("sub" to (s.openIdTokens[it.query["access_token"]] ?: throw MatrixHttpError(401, "M_UNKNOWN_TOKEN", "Unknown token")))) } }
        // In this stub, any request clears consent for the user named in "u", with no version or
        // hash parameter checked. Synapse's consent form verifies an HMAC of the user before
        // recording consent.
        route("POST", "/_matrix/consent") { locked { s.consentNeeded -= it.query["u"].orEmpty(); ok() } }
        route("GET", "/_matrix/federation/v1/version") { ok(mapOf("server" to mapOf("name" to "test-homeserver", "version" to "1"))) }
        // The TURN answer is a fixed empty list with a one-day ttl. A real homeserver returns its
        // configured TURN URIs and credentials.
        route("GET", "/_matrix/client/*/voip/turnServer") { ok(mapOf("uris" to emptyList<String>(), "ttl" to 86400)) }
        route("GET", "/_matrix/client/*/thirdparty/protocols") { locked { ok(s.thirdPartyProtocols) } }
        route("GET", "/_matrix/client/*/thirdparty/user/{protocol}") { locked { call ->
            ok(s.thirdPartyUsers.filter { user ->
                user["protocol"] == call.param("protocol") && call.query.all { (key, value) -> (user["fields"] as? Map<*, *>)?.get(key) == value }
            })
        } }
        route("POST", "/_matrix/client/*/user_directory/search") { locked { searchUsers(it) } }

        route("GET", "/_matrix/identity/v2") { ok(emptyMap<String, Any>()) }
        route("GET", "/_matrix/identity/v2/terms") { ok(mapOf("policies" to s.identityPolicies)) }
        route("POST", "/_matrix/identity/v2/terms") { locked { call -> s.identityTermsAccepted[identityUser(call, checkTerms = false)] = (call.body["user_accepts"] as? List<*>).orEmpty().map { it.toString() }; ok() } }
        route("POST", "/_matrix/identity/v2/account/register") { locked { call ->
            val userId = s.openIdTokens[call.body["access_token"]] ?: throw MatrixHttpError(401, "M_UNKNOWN_TOKEN", "Unknown OpenID token")
            ok(mapOf("token" to s.nextId("ist_").also { s.identityTokens[it] = userId }))
        } }
        route("GET", "/_matrix/identity/v2/account") { locked { ok(mapOf("user_id" to identityUser(it))) } }
        route("POST", "/_matrix/identity/v2/account/logout") { locked { s.identityTokens.remove(identityToken(it)); ok() } }
        route("GET", "/_matrix/identity/v2/hash_details") { locked { identityUser(it); ok(mapOf("algorithms" to listOf("sha256", "none"), "lookup_pepper" to PEPPER)) } }
        route("POST", "/_matrix/identity/v2/lookup") { locked { lookup(it) } }
        route("POST", "/_matrix/identity/v2/validate/email/requestToken") { locked { identityUser(it); requestToken(it, "email", it.body["email"] as String?, mustBeNew = false) } }
        route("POST", "/_matrix/identity/v2/validate/msisdn/requestToken") { locked { identityUser(it); requestToken(it, "msisdn", msisdn(it), mustBeNew = false) } }
        route("POST", "/_matrix/identity/v2/validate/{medium}/submitToken") { locked { submitToken(it) } }
        // Only a validated session is required here, and client_secret is ignored. The identity
        // server spec's bind call also checks the session's client secret.
        route("POST", "/_matrix/identity/v2/3pid/bind") { locked { call ->
            val validation = s.validations[call.body["sid"]]?.takeIf { it.validated } ?: badRequest("M_SESSION_NOT_VALIDATED", "Session not validated")
            s.bindings[validation.medium to validation.address] = call.body["mxid"] as String
            ok(mapOf("medium" to validation.medium, "address" to validation.address, "mxid" to call.body["mxid"]))
        } }
        // Unbinding removes the pair with no proof of ownership. The identity server spec requires
        // either a session with its client secret or a request signed by the homeserver.
        route("POST", "/_matrix/identity/v2/3pid/unbind") { locked { call ->
            s.bindings.remove(call.body["threepid"].asMap()?.get("medium") as String? to call.body["threepid"].asMap()?.get("address") as String?); ok()
        } }
    }

    private fun Call.locked(block: (Call) -> Reply): Reply = synchronized(s.lock) { block(this) }

    private fun ownUser(call: Call): User {
        if (call.params["userId"]?.let { it != call.user.userId } == true) forbidden("Cannot access another user's data")
        return call.user
    }

    /** "COUNTRY:number" for a national number; a number given without a country is international already. */
    private fun msisdn(call: Call): String? = call.body["phone_number"]?.let { number ->
        (call.body["country"] as String?)?.takeIf { it.isNotEmpty() }?.let { "$it:$number" } ?: number.toString()
    }

    // --- login and registration

    private fun identifierUser(body: Map<String, Any?>): String? {
        val identifier = body["identifier"].asMap()
        val raw = (identifier?.get("user") ?: body["user"]) as String?
        if (raw != null) return if (raw.startsWith("@")) raw else s.userId(raw)
        val medium = identifier?.get("medium") as String? ?: body["medium"] as String?
        val address = identifier?.get("address") as String? ?: body["address"] as String?
        if (medium != null && address != null) {
            return s.users.values.firstOrNull { u -> u.threepids.any { it["medium"] == medium && it["address"] == address } }?.userId
        }
        return null
    }

    private fun login(call: Call): Reply {
        val body = call.body
        val user = when (body["type"]) {
            "m.login.password" -> identifierUser(body)?.let { s.users[it] }?.takeIf { !it.deactivated && it.password == body["password"] }
                    ?: forbidden("Invalid username or password")
            "m.login.token" -> (s.loginTokens.remove(body["token"]) ?: idTokenSubject(body["token"] as? String)?.let { s.identityLinks[it] })
                    ?.let { s.users[it] } ?: forbidden("Invalid login token")
            else -> badRequest("M_UNKNOWN", "Unknown login type ${body["type"]}")
        }
        val session = s.createSession(user, body["device_id"] as String?, body["initial_device_display_name"] as String?, body["refresh_token"] == true)
        return ok(credentials(session))
    }

    /** The subject of an identity provider's ID token (a JWT), read from its payload. */
    private fun idTokenSubject(token: String?): String? = runCatching {
        val payload = String(java.util.Base64.getUrlDecoder().decode(token!!.split('.')[1]))
        Regex("\"sub\":\"([^\"]*)\"").find(payload)?.groupValues?.get(1)
    }.getOrNull()

    private fun credentials(session: Session) = jsonOf(
            "user_id" to session.user.userId,
            "access_token" to session.accessToken,
            "refresh_token" to session.refreshToken,
            "home_server" to s.serverName,
            "device_id" to session.deviceId,
            "well_known" to mapOf("m.homeserver" to mapOf("base_url" to s.baseUrl()))
    ).filterValues { it != null }

    private fun refresh(call: Call): Reply {
        val old = s.refreshTokens.remove(call.body["refresh_token"]) ?: throw MatrixHttpError(401, "M_UNKNOWN_TOKEN", "Unknown refresh token")
        s.sessions.remove(old.accessToken)
        val session = Session(s.nextId("syt_"), old.user, old.deviceId, s.nextId("syr_"))
        s.sessions[session.accessToken] = session
        s.refreshTokens[session.refreshToken!!] = session
        return ok(mapOf("access_token" to session.accessToken, "refresh_token" to session.refreshToken, "expires_in_ms" to 3_600_000))
    }

    private fun termsParams() = mapOf("m.login.terms" to mapOf("policies" to s.termsPolicies.mapValues { (id, name) -> mapOf("version" to "1.0",
            "en" to mapOf("name" to name, "url" to s.baseUrl() + "_matrix/consent" + if (id == "privacy_policy") "" else "?p=$id")) }),
            "m.login.recaptcha" to mapOf("public_key" to s.captcha.publicKey))

    private fun uiaChallenge(session: UiaSession, flows: List<List<String>>, errcode: String? = null, error: String? = null): Nothing =
            throw MatrixHttpError(401, errcode, error, jsonOf("session" to session.id, "flows" to flows.map { mapOf("stages" to it) },
                    "completed" to session.completed.toList(), "params" to termsParams()))

    /**
     * Registration in this stub always creates a full user, whatever the "kind" query asks for, so
     * guest registration is not supported. The new password is stored with no strength or
     * emptiness check, unlike homeservers that enforce a password policy.
     */
    private fun registerAccount(call: Call): Reply {
        val auth = call.body["auth"].asMap()
        val session = auth?.get("session")?.let { s.uiaSessions[it] } ?: UiaSession(s.nextId("uia")).also { s.uiaSessions[it.id] = it }
        // Like Synapse, the stage requests may send only "auth": the first request's fields hold.
        val body = session.params + call.body.filterValues { it != null }
        session.params = body
        val username = body["username"] as String? ?: s.nextId("user").lowercase()
        val userId = s.userId(username)
        if (!Regex("[a-z0-9._=/-]+").matches(username)) badRequest("M_INVALID_USERNAME", "User ID can only contain characters a-z, 0-9, or '=_-./'")
        if (s.users.containsKey(userId)) badRequest("M_USER_IN_USE", "User ID already taken.")
        if (auth != null && auth["type"] != null) completeStage(session, auth, s.registrationFlows)
        if (s.registrationFlows.none { flow -> session.completed.containsAll(flow) }) uiaChallenge(session, s.registrationFlows)
        s.uiaSessions.remove(session.id)
        val user = User(userId, body["password"] as String? ?: "")
        s.users[userId] = user
        s.setAccountData(user, "m.push_rules", defaultPushRules(user))
        session.email?.let { user.threepids += threePidJson(it) }
        if (body["inhibit_login"] == true) return ok(mapOf("user_id" to userId, "home_server" to s.serverName))
        val device = s.createSession(user, body["device_id"] as String?, body["initial_device_display_name"] as String?, body["refresh_token"] == true)
        return ok(credentials(device))
    }

    private fun completeStage(session: UiaSession, auth: Map<String, Any?>, flows: List<List<String>>) {
        val type = auth["type"] as String
        if (flows.none { type in it }) uiaChallenge(session, flows, "M_UNRECOGNIZED", "Unknown stage $type")
        when (type) {
            "m.login.dummy", "m.login.terms" -> Unit
            "m.login.email.identity", "m.login.msisdn" -> {
                val creds = (auth["threepid_creds"] ?: auth["threepidCreds"]).asMap()
                val validation = s.validations[creds?.get("sid")]?.takeIf { it.clientSecret == creds?.get("client_secret") && it.validated }
                        ?: uiaChallenge(session, flows, "M_UNAUTHORIZED", "Unable to get validated threepid")
                session.email = validation
            }
            "m.login.password" -> Unit
            "m.login.recaptcha" -> if (!s.captcha.verify(auth["response"] as String?)) uiaChallenge(session, flows, "M_UNAUTHORIZED", "Captcha failed")
            else -> uiaChallenge(session, flows, "M_UNRECOGNIZED", "Unknown stage $type")
        }
        if (type !in session.completed) session.completed += type
    }

    /** Endpoints that ask for the password again through interactive auth. */
    private fun requirePassword(call: Call) {
        val auth = call.body["auth"].asMap()
        val session = auth?.get("session")?.let { s.uiaSessions[it] } ?: UiaSession(s.nextId("uia")).also { s.uiaSessions[it.id] = it }
        val flows = listOf(listOf("m.login.password"))
        if (auth == null || auth["type"] == null) uiaChallenge(session, flows)
        if (auth["type"] != "m.login.password" || call.user.password != auth["password"] ||
                identifierUser(auth)?.let { it != call.user.userId } == true) uiaChallenge(session, flows, "M_FORBIDDEN", "Invalid password")
        s.uiaSessions.remove(session.id)
    }

    private fun changePassword(call: Call): Reply {
        val auth = call.body["auth"].asMap()
        val viaEmail = auth?.get("type") == "m.login.email.identity"
        val user = if (viaEmail) {
            val creds = auth!!["threepid_creds"].asMap()
            val validation = s.validations[creds?.get("sid")]?.takeIf { it.validated && it.clientSecret == creds?.get("client_secret") }
                    ?: throw MatrixHttpError(401, "M_UNAUTHORIZED", "Unable to get validated threepid")
            s.users.values.firstOrNull { u -> u.threepids.any { it["address"] == validation.address } } ?: notFound("No user with this address")
        } else {
            requirePassword(call); call.user
        }
        user.password = call.body["new_password"] as String
        if (call.body["logout_devices"] != false) {
            user.devices.keys.filter { viaEmail || it != call.session.deviceId }.forEach { s.endSessions(user, it) }
        }
        return ok()
    }

    private fun requestToken(call: Call, medium: String, address: String?, mustBeNew: Boolean): Reply {
        address ?: badRequest("M_MISSING_PARAM", "Missing $medium")
        val bound = s.users.values.any { u -> u.threepids.any { it["medium"] == medium && it["address"] == address } }
        if (mustBeNew && bound) badRequest("M_THREEPID_IN_USE", "Third-party identifier already in use")
        if (!mustBeNew && !bound && call.path.contains("/password/")) badRequest("M_THREEPID_NOT_FOUND", "Third-party identifier not found")
        val validation = s.newValidation(medium, address, call.body["client_secret"] as String? ?: badRequest("M_MISSING_PARAM", "Missing client_secret"))
        return ok(jsonOf("sid" to s.sidOf(validation), "submit_url" to s.baseUrl() + "_matrix/client/unstable/add_threepid/$medium/submit_token",
                "msisdn" to if (medium == "msisdn") address.substringAfter(':') else null).filterValues { it != null })
    }

    private fun submitToken(call: Call): Reply {
        val validation = s.validations[call.body["sid"]]?.takeIf { it.clientSecret == call.body["client_secret"] }
                ?: notFound("Unknown session")
        if (validation.token != call.body["token"]) badRequest("M_INVALID_PARAM", "Invalid token")
        validation.validated = true
        return ok(mapOf("success" to true))
    }

    private fun threePidJson(validation: Validation) = jsonOf("medium" to validation.medium, "address" to validation.address,
            "validated_at" to System.currentTimeMillis(), "added_at" to System.currentTimeMillis())

    private fun addThreePid(call: Call): Reply {
        requirePassword(call)
        val validation = s.validations[call.body["sid"]]?.takeIf { it.clientSecret == call.body["client_secret"] && it.validated }
                ?: badRequest("M_THREEPID_AUTH_FAILED", "No validated 3pid session")
        call.user.threepids.removeAll { it["address"] == validation.address }
        call.user.threepids += threePidJson(validation)
        return ok()
    }

    // --- profile and devices

    private fun setProfile(call: Call, change: (User) -> Unit): Reply {
        val user = ownUser(call)
        change(user)
        for (room in s.rooms.values.filter { it.membership(user.userId) == "join" }) {
            val content = LinkedHashMap(room.stateEvent("m.room.member", user.userId)!!.content)
            content["displayname"] = user.displayName
            content["avatar_url"] = user.avatarUrl
            s.addEvent(room, user.userId, "m.room.member", content, user.userId)
        }
        return ok()
    }

    private fun deviceJson(device: Device) = jsonOf("device_id" to device.deviceId, "display_name" to device.displayName,
            "last_seen_ip" to device.lastSeenIp, "last_seen_ts" to device.lastSeenTs)

    // --- keys

    private fun uploadKeys(call: Call): Reply {
        val device = call.user.devices[call.session.deviceId]!!
        call.body["device_keys"].asMap()?.let {
            device.keys = it
            call.user.keysChangedPos = s.bump()
        }
        call.body["one_time_keys"].asMap()?.let { device.oneTimeKeys.putAll(it) }
        (call.body["fallback_keys"] ?: call.body["org.matrix.msc2732.fallback_keys"]).asMap()?.let { device.fallbackKeys.clear(); device.fallbackKeys.putAll(it) }
        return ok(mapOf("one_time_key_counts" to oneTimeKeyCounts(device)))
    }

    fun oneTimeKeyCounts(device: Device): Map<String, Int> =
            device.oneTimeKeys.keys.groupingBy { it.substringBefore(':') }.eachCount()

    private fun queryKeys(call: Call): Reply {
        val deviceKeys = linkedMapOf<String, Any?>()
        val master = linkedMapOf<String, Any?>()
        val selfSigning = linkedMapOf<String, Any?>()
        val userSigning = linkedMapOf<String, Any?>()
        for ((userId, wanted) in call.body["device_keys"].asMap().orEmpty()) {
            val user = s.users[userId] ?: continue
            val ids = wanted.asList().orEmpty().takeIf { it.isNotEmpty() } ?: user.devices.keys.toList()
            deviceKeys[userId] = ids.mapNotNull { id -> user.devices[id]?.keys?.let { keys ->
                id as String to LinkedHashMap(keys).apply { put("unsigned", mapOf("device_display_name" to user.devices[id]?.displayName)) }
            } }.toMap()
            user.crossSigningKeys["master"]?.let { master[userId] = it }
            user.crossSigningKeys["self_signing"]?.let { selfSigning[userId] = it }
            if (userId == call.user.userId) user.crossSigningKeys["user_signing"]?.let { userSigning[userId] = it }
        }
        return ok(mapOf("device_keys" to deviceKeys, "failures" to emptyMap<String, Any>(), "master_keys" to master,
                "self_signing_keys" to selfSigning, "user_signing_keys" to userSigning))
    }

    private fun claimKeys(call: Call): Reply {
        val result = linkedMapOf<String, Any?>()
        for ((userId, devices) in call.body["one_time_keys"].asMap().orEmpty()) {
            val user = s.users[userId] ?: continue
            result[userId] = devices.asMap().orEmpty().mapNotNull { (deviceId, algorithm) ->
                val device = user.devices[deviceId] ?: return@mapNotNull null
                val key = device.oneTimeKeys.keys.firstOrNull { it.startsWith("$algorithm:") }
                val claimed = if (key != null) key to device.oneTimeKeys.remove(key) else
                    device.fallbackKeys.entries.firstOrNull { it.key.startsWith("$algorithm:") }?.toPair() ?: return@mapNotNull null
                deviceId to mapOf(claimed)
            }.toMap()
        }
        return ok(mapOf("one_time_keys" to result, "failures" to emptyMap<String, Any>()))
    }

    /**
     * The uploaded signatures are merged into the stored keys without being checked against the
     * signing keys. Real homeservers verify each signature and report bad ones under "failures".
     */
    @Suppress("UNCHECKED_CAST")
    private fun uploadSignatures(call: Call): Reply {
        for ((userId, objects) in call.body) {
            val user = s.users[userId] ?: continue
            for ((keyId, signed) in objects.asMap().orEmpty()) {
                val signatures = signed.asMap()?.get("signatures").asMap().orEmpty()
                val target: MutableMap<String, Any?>? = user.devices[keyId]?.keys?.let { LinkedHashMap(it).also { copy -> user.devices[keyId]!!.keys = copy } }
                        ?: user.crossSigningKeys.entries.firstOrNull { e -> e.value["keys"].asMap()?.values?.contains(keyId) == true }
                                ?.let { e -> LinkedHashMap(e.value).also { copy -> user.crossSigningKeys[e.key] = copy } }
                target ?: continue
                val merged = LinkedHashMap(target["signatures"].asMap().orEmpty().mapValues { LinkedHashMap(it.value.asMap().orEmpty()) })
                signatures.forEach { (signer, sigs) -> merged.getOrPut(signer) { LinkedHashMap() }.putAll(sigs.asMap().orEmpty()) }
                target["signatures"] = merged
            }
            user.keysChangedPos = s.bump()
        }
        return ok(mapOf("failures" to emptyMap<String, Any>()))
    }

    private fun sendToDevice(call: Call): Reply {
        for ((userId, devices) in call.body["messages"].asMap().orEmpty()) {
            val user = s.users[userId] ?: continue
            for ((deviceId, content) in devices.asMap().orEmpty()) {
                val targets = if (deviceId == "*") user.devices.values else listOfNotNull(user.devices[deviceId])
                val event = mapOf("type" to call.param("type"), "sender" to call.user.userId, "content" to content)
                targets.forEach { it.inbox += s.bump() to event }
            }
        }
        return ok()
    }

    // --- key backup

    private fun latestBackup(user: User): Backup = user.backups.lastOrNull { !it.deleted } ?: notFound("No current backup version")

    private fun backup(call: Call, version: String?): Backup =
            call.user.backups.firstOrNull { it.version == version && !it.deleted } ?: notFound("Unknown backup version")

    private fun backupJson(backup: Backup) = mapOf("algorithm" to backup.algorithm, "auth_data" to backup.authData,
            "version" to backup.version, "count" to backup.count(), "etag" to backup.etag.toString())

    private fun storeKeys(call: Call, rooms: () -> Map<String, Map<String, Any?>>): Reply {
        val backup = backup(call, call.query["version"])
        if (backup !== latestBackup(call.user)) forbidden("Wrong backup version")
        for ((roomId, sessions) in rooms()) {
            val stored = backup.rooms.getOrPut(roomId) { linkedMapOf() }
            for ((sessionId, data) in sessions) {
                val incoming = data.asMap() ?: continue
                val existing = stored[sessionId]
                // A key replaces the stored one when it is verified, then by fewer known first index, then fewer forwards.
                val better = existing == null || compareValuesBy(incoming, existing,
                        { it["is_verified"] != true }, { (it["first_message_index"] as Number?)?.toLong() ?: 0 },
                        { (it["forwarded_count"] as Number?)?.toLong() ?: 0 }) < 0
                if (better) stored[sessionId] = incoming
            }
        }
        backup.etag++
        return ok(mapOf("etag" to backup.etag.toString(), "count" to backup.count()))
    }

    // --- media

    private fun upload(call: Call): Reply {
        val type = call.headers["content-type"] ?: "application/octet-stream"
        return ok(mapOf("content_uri" to s.newMedia(Media(type, call.query["filename"], call.rawBody))))
    }

    /** Fetches the page and answers its Open Graph tags (its title when it has no og:title); remote images are not stored. */
    private fun previewUrl(call: Call): Reply {
        val url = call.query["url"] ?: badRequest("M_MISSING_PARAM", "Missing url")
        if (!url.startsWith("http://") && !url.startsWith("https://")) badRequest("M_UNKNOWN", "Not an HTTP URL")
        val html = try {
            (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run {
                connectTimeout = 5000; readTimeout = 5000
                if (responseCode != 200) throw java.io.IOException("HTTP $responseCode")
                inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            }
        } catch (e: java.io.IOException) {
            throw MatrixHttpError(502, "M_UNKNOWN", "Failed to download content: ${e.message}")
        }
        val og = Regex("<meta\\s+property=\"(og:[^\"]+)\"\\s+content=\"([^\"]*)\"").findAll(html)
            .associate { it.groupValues[1] to it.groupValues[2] }
            .filterKeys { it != "og:image" }
        val title = Regex("<title>([^<]*)</title>").find(html)?.groupValues?.get(1)
        return ok(if (og["og:title"] == null && title != null) og + ("og:title" to title) else og)
    }

    /**
     * Media is served only for this server's own name, and any other server gives 404. A real
     * homeserver fetches remote media over federation and caches it.
     */
    private fun download(call: Call): Reply {
        if (call.param("server") != s.serverName) notFound("Not found")
        val item = s.media[call.param("mediaId")] ?: notFound("Not found")
        return Reply(200, bytes = item.bytes, contentType = item.contentType)
    }

    // --- push rules

    private fun rule(id: String, kind: String, actions: List<Any>, vararg conditions: Map<String, Any?>, pattern: String? = null, enabled: Boolean = true) =
            jsonOf("rule_id" to id, "default" to true, "enabled" to enabled, "actions" to actions).apply {
                if (kind != "content") put("conditions", conditions.toList())
                if (pattern != null) put("pattern", pattern)
            }

    private fun match(key: String, pattern: String) = mapOf("kind" to "event_match", "key" to key, "pattern" to pattern)

    /**
     * Only part of the spec's default push rules is built here. Rules such as .m.rule.tombstone,
     * .m.rule.roomnotif and the mention rules are absent, so clients that look them up get
     * "Unknown push rule".
     */
    private fun defaultPushRules(user: User): Map<String, Any?> {
        val notify = listOf("notify", mapOf("set_tweak" to "sound", "value" to "default"))
        val localpart = user.userId.substringAfter('@').substringBefore(':')
        return mapOf("global" to jsonOf(
                "override" to mutableListOf(
                        rule(".m.rule.master", "override", emptyList(), enabled = false),
                        rule(".m.rule.suppress_notices", "override", emptyList(), match("content.msgtype", "m.notice")),
                        rule(".m.rule.invite_for_me", "override", notify, match("type", "m.room.member"),
                                match("content.membership", "invite"), match("state_key", user.userId)),
                        rule(".m.rule.member_event", "override", emptyList(), match("type", "m.room.member")),
                        rule(".m.rule.contains_display_name", "override", notify + mapOf("set_tweak" to "highlight"),
                                mapOf("kind" to "contains_display_name"))),
                "content" to mutableListOf(rule(".m.rule.contains_user_name", "content", notify + mapOf("set_tweak" to "highlight"), pattern = localpart)),
                "room" to mutableListOf<Any>(),
                "sender" to mutableListOf<Any>(),
                "underride" to mutableListOf(
                        rule(".m.rule.call", "underride", listOf("notify", mapOf("set_tweak" to "sound", "value" to "ring")), match("type", "m.call.invite")),
                        rule(".m.rule.room_one_to_one", "underride", notify, mapOf("kind" to "room_member_count", "is" to "2"), match("type", "m.room.message")),
                        rule(".m.rule.message", "underride", listOf("notify"), match("type", "m.room.message")),
                        rule(".m.rule.encrypted", "underride", listOf("notify"), match("type", "m.room.encrypted")))))
    }

    @Suppress("UNCHECKED_CAST")
    private fun pushRules(user: User): Map<String, Any?> = user.accountData["m.push_rules"]?.content as Map<String, Any?>

    @Suppress("UNCHECKED_CAST")
    private fun ruleList(call: Call): MutableList<JsonMap> {
        val kind = call.param("kind").takeIf { it in listOf("override", "content", "room", "sender", "underride") }
                ?: badRequest("M_UNRECOGNIZED", "Unknown kind")
        return pushRules(call.user)["global"].asMap()!![kind] as MutableList<JsonMap>
    }

    private fun findRule(call: Call): Pair<MutableList<JsonMap>, JsonMap> {
        val list = ruleList(call)
        return list to (list.firstOrNull { it["rule_id"] == call.param("ruleId") } ?: notFound("Unknown push rule"))
    }

    private fun addRule(call: Call): Reply {
        val list = ruleList(call)
        if (call.param("ruleId").startsWith(".")) badRequest("M_INVALID_PARAM", "Rule ids starting with . are reserved")
        list.removeAll { it["rule_id"] == call.param("ruleId") }
        val rule = jsonOf("rule_id" to call.param("ruleId"), "default" to false, "enabled" to true, "actions" to call.body["actions"])
        call.body["conditions"]?.let { rule["conditions"] = it }
        call.body["pattern"]?.let { rule["pattern"] = it }
        val anchor = (call.query["before"] ?: call.query["after"])?.let { id -> list.indexOfFirst { it["rule_id"] == id } }?.takeIf { it >= 0 }
        when {
            anchor == null -> list.add(list.indexOfFirst { it["default"] == true }.takeIf { it >= 0 } ?: list.size, rule)
            call.query["before"] != null -> list.add(anchor, rule)
            else -> list.add(anchor + 1, rule)
        }
        savePushRules(call.user)
        return ok()
    }

    private fun savePushRules(user: User) = s.setAccountData(user, "m.push_rules", pushRules(user))

    // --- user directory and identity server

    private fun searchUsers(call: Call): Reply {
        val term = (call.body["search_term"] as String? ?: "").lowercase()
        val limit = (call.body["limit"] as Number?)?.toInt() ?: 10
        // Every local account that is not deactivated is searchable in this stub. The spec limits
        // results to users who share a room with the searcher or are in public rooms, though a
        // server may return more.
        val found = s.users.values.filter { !it.deactivated && (it.userId.lowercase().contains(term) || it.displayName?.lowercase()?.contains(term) == true) }
        return ok(mapOf("limited" to (found.size > limit),
                "results" to found.take(limit).map { jsonOf("user_id" to it.userId, "display_name" to it.displayName, "avatar_url" to it.avatarUrl) }))
    }

    private fun identityToken(call: Call): String = call.headers["authorization"]?.removePrefix("Bearer ")?.trim()
            ?: throw MatrixHttpError(401, "M_UNAUTHORIZED", "Missing token")

    private fun identityUser(call: Call, checkTerms: Boolean = true): String {
        val userId = s.identityTokens[identityToken(call)] ?: throw MatrixHttpError(401, "M_UNAUTHORIZED", "Unknown token")
        val urls = s.identityPolicies.values.mapNotNull { ((it as? Map<*, *>)?.get("en") as? Map<*, *>)?.get("url") as? String }
        if (checkTerms && s.identityTermsRequired && !s.identityTermsAccepted[userId].orEmpty().containsAll(urls)) {
            throw MatrixHttpError(403, "M_TERMS_NOT_SIGNED", "Terms not signed")
        }
        return userId
    }

    private fun lookup(call: Call): Reply {
        identityUser(call)
        val algorithm = call.body["algorithm"] as String?
        if (algorithm != "none" && call.body["pepper"] != PEPPER) badRequest("M_INVALID_PEPPER", "Unknown or invalid pepper")
        val mappings = linkedMapOf<String, String>()
        for ((threePid, userId) in s.bindings) {
            val plain = "${threePid.second} ${threePid.first}"
            val key = if (algorithm == "none") plain else Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(MessageDigest.getInstance("SHA-256").digest("$plain $PEPPER".toByteArray()))
            if (call.body["addresses"].asList().orEmpty().contains(key)) mappings[key] = userId
        }
        return ok(mapOf("mappings" to mappings))
    }

    companion object {
        const val PEPPER = "loopback-pepper"
    }
}
