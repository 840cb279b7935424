/*
 * Every request goes through call and request, which send JSON with OkHttp on the IO dispatcher
 * and turn error bodies into Failure types. Calls to the identity server carry a bearer token that
 * identityToken fetches once per server and caches in memory. A bind takes two steps.
 * startBindThreePid asks for a validation and stores its secret and sid in the identity Realm.
 * finalizeBindThreePid reads them back, submits the code, binds through the homeserver and then
 * deletes the row. The server URL is read from account data again on each call, so a change there
 * applies to the next call.
 */
package org.gallarel.android.sdk.internal.session.identity

import java.net.URLEncoder
import org.gallarel.android.sdk.internal.session.room.membership.solsafen.SolsaFenInviteBody
import io.realm.Realm
import io.realm.RealmConfiguration
import io.valleria.auth.api.identity.IdentityService
import io.valleria.auth.api.identity.IdentityServiceError
import io.valleria.auth.api.identity.ServerPolicy
import io.valleria.chat.api.session.accountdata.SessionAccountDataService
import io.valleria.common.event.SolsaFen
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.executeRequest
import io.valleria.common.di.MoshiProvider
import io.valleria.common.network.failure.MatrixError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.session.identity.db.IdentityPendingBindingEntity
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Talks to the identity server named by the account data: an account on it is made from an OpenID
 * token of the homeserver; validation goes through it, sharing and revoking through the homeserver.
 * The validations under way are kept in the identity database, so that they outlive the app.
 */
internal class DefaultIdentityService(
        private val sessionParams: SessionParams,
        private val accountDataService: SessionAccountDataService,
        private val homeserverClient: dagger.Lazy<OkHttpClient>,
        private val plainClient: dagger.Lazy<OkHttpClient>,
        private val realmConfiguration: RealmConfiguration
) : IdentityService {

    /** The identity server's token for this account, per identity server. */
    private val tokens = HashMap<String, String>()

    /**
     * Opens the identity Realm for one block and closes it afterwards. Values must therefore be
     * copied out inside the block, as pending does with its Pair.
     */
    private fun <T> inRealm(block: (Realm) -> T): T = Realm.getInstance(realmConfiguration).use(block)

    /** The client secret and session id of the validation of [threePid] that was started. */
    private fun pending(threePid: SolsaFen): Pair<String, String>? = inRealm { realm ->
        realm.where(IdentityPendingBindingEntity::class.java).equalTo("solsaFen", threePid.value).findFirst()?.let { it.clientSecret to it.sid }
    }

    /**
     * Deletes every row stored for the value of [threePid]; nothing happens when there is none.
     */
    private fun removePending(threePid: SolsaFen) = inRealm { realm ->
        realm.executeTransaction { realm.where(IdentityPendingBindingEntity::class.java).equalTo("solsaFen", threePid.value).findAll().deleteAllFromRealm() }
    }

    /**
     * Reads and writes bodies as untyped maps. JSON numbers in a parsed response come back as
     * Double.
     */
    private val jsonAdapter = MoshiProvider.providesMoshi().adapter(Map::class.java)

    /**
     * A base_url that is absent, not a string or blank counts as no identity server. Trailing '/'
     * characters are cut so that paths can be appended after a single "/".
     */
    private fun identityServerUrl(): String =
            (accountDataService.getUserAccountDataEvent(IDENTITY_SERVER_TYPE)?.get("base_url") as? String)?.takeIf { it.isNotBlank() }?.trimEnd('/')
                    ?: throw IdentityServiceError.NoIdentityServerConfigured

    /** An identity server that wants its terms accepted first refuses with M_TERMS_NOT_SIGNED: [IdentityServiceError.TermsNotSignedException]. */
    private suspend fun call(client: OkHttpClient, url: String, body: Map<String, Any?>?, token: String? = null): Map<*, *> = try {
        request(client, url, body, token)
    } catch (failure: Failure.ServerError) {
        // Only a server error whose code is M_TERMS_NOT_SIGNED is mapped; every other failure is
        // rethrown as it came.
        throw if (failure.error.code == "M_TERMS_NOT_SIGNED") IdentityServiceError.TermsNotSignedException else failure
    }

    /**
     * Runs the blocking OkHttp call on the IO dispatcher, wrapped in executeRequest with no error
     * listener.
     */
    private suspend fun request(client: OkHttpClient, url: String, body: Map<String, Any?>?, token: String?): Map<*, *> = withContext(Dispatchers.IO) { executeRequest(null) {
        val builder = Request.Builder().url(url)
        // A body turns the request into a POST of that JSON; without one, the builder stays a GET.
        if (body != null) builder.post(jsonAdapter.toJson(body).toRequestBody("application/json".toMediaType()))
        // Only identity-server calls in this class pass a token. Homeserver calls here add no
        // header of their own.
        if (token != null) builder.header("Authorization", "Bearer $token")
        client.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // A failed response becomes ServerError when its body parses as MatrixError. Otherwise
            // it becomes OtherServerError, carrying the raw text and the HTTP status.
            if (!response.isSuccessful) {
                val error = runCatching { MoshiProvider.providesMoshi().adapter(MatrixError::class.java).fromJson(text) }.getOrNull()
                throw error?.let { Failure.ServerError(it, response.code) } ?: Failure.OtherServerError(text, response.code)
            }
            // A body that is the JSON literal null gives an empty map.
            jsonAdapter.fromJson(text) ?: emptyMap<String, Any>()
        }
    } }

    /**
     * Keeps one token per identity server URL for the lifetime of this service; nothing here
     * removes an entry. The first call for a server makes two requests: it gets an OpenID token
     * from the homeserver, then registers with the identity server using that token.
     */
    private suspend fun identityToken(server: String): String = tokens[server] ?: run {
        val homeserver = sessionParams.homeServerUrlBase.trimEnd('/')
        // POSTs an empty JSON object through the homeserver client.
        val openId = call(homeserverClient.get(), "$homeserver/_matrix/client/v3/user/${sessionParams.userId}/openid/request_token", emptyMap<String, Any>())
        // The homeserver's OpenID response is passed on unchanged as the register body. Its keys
        // are turned into strings because the parsed map is untyped.
        call(plainClient.get(), "$server/_matrix/identity/v2/account/register", openId.mapKeys { it.key.toString() })["token"].toString()
                .also { tokens[server] = it }
    }

    /** Each policy in English where the server gives it, else in its first language. */
    override suspend fun getPolicies(): List<ServerPolicy> =
            (call(plainClient.get(), "${identityServerUrl()}/_matrix/identity/v2/terms", null)["policies"] as? Map<*, *>).orEmpty().values
                    .filterIsInstance<Map<*, *>>()
                    .mapNotNull { policy -> (policy["en"] ?: policy.values.firstOrNull { it is Map<*, *> }) as? Map<*, *> }
                    .mapNotNull { text -> ServerPolicy(text["name"] as? String ?: return@mapNotNull null, text["url"] as? String ?: return@mapNotNull null) }

    /**
     * [urls] are the policy URLs that getPolicies returned. Unlike getPolicies, this call needs a
     * token, so it may register with the server first.
     */
    override suspend fun agreeToTerms(urls: List<String>) {
        val server = identityServerUrl()
        call(plainClient.get(), "$server/_matrix/identity/v2/terms", mapOf("user_accepts" to urls), identityToken(server))
    }

    /**
     * Any SolsaFen that is not an Email is sent as msisdn.
     */
    private fun medium(threePid: SolsaFen) = if (threePid is SolsaFen.Email) "email" else "msisdn"

    /**
     * Sends the addresses with algorithm "none" and returns the user id found for each one the
     * server maps.
     */
    override suspend fun lookUp(threePids: List<SolsaFen>): Map<SolsaFen, String> {
        val server = identityServerUrl()
        // Each address becomes "value medium", so a phone value p gives "p msisdn". Two SolsaFen
        // with the same value and medium collapse into one key, and associateBy keeps the later
        // one.
        val keys = threePids.associateBy { "${it.value} ${medium(it)}" }
        val response = call(plainClient.get(), "$server/_matrix/identity/v2/lookup",
                mapOf("algorithm" to "none", "pepper" to "", "addresses" to keys.keys.toList()), identityToken(server))
        // Maps each result back to the SolsaFen it was asked for. Keys that were not asked for are
        // dropped, and a SolsaFen with no mapping is absent from the result.
        return (response["mappings"] as? Map<*, *>).orEmpty().mapNotNull { (key, userId) -> keys[key]?.let { it to userId.toString() } }.toMap()
    }

    /**
     * The invite goes to the homeserver, naming the identity server and its token. id_server is
     * the URL without its scheme: the part after "://", or the whole URL if there is none.
     */
    override suspend fun inviteToRoom(roomId: String, threePid: SolsaFen) {
        val server = identityServerUrl()
        val body = SolsaFenInviteBody(server.substringAfter("://"), identityToken(server), medium(threePid), threePid.value)
        // The room id is URL-encoded into the path.
        call(homeserverClient.get(), "${sessionParams.homeServerUrlBase.trimEnd('/')}/_matrix/client/v3/rooms/${URLEncoder.encode(roomId, "UTF-8")}/invite",
                mapOf("id_server" to body.idServer, "id_access_token" to body.idAccessToken, "medium" to body.medium, "address" to body.address))
    }

    /**
     * Asks the identity server to send a validation for [threePid] and keeps the secret and sid
     * for finalizeBindThreePid. The client secret is a fresh UUID on every call.
     */
    override suspend fun startBindThreePid(threePid: SolsaFen) {
        val server = identityServerUrl()
        val secret = UUID.randomUUID().toString()
        val body = when (threePid) {
            is SolsaFen.Email -> mapOf("email" to threePid.email)
            is SolsaFen.Msisdn -> mapOf("phone_number" to threePid.msisdn, "country" to "")
        } + mapOf("client_secret" to secret, "send_attempt" to 1)
        // send_attempt is always 1 here, so each call starts a new validation with a new secret.
        val response = call(plainClient.get(), "$server/_matrix/identity/v2/validate/${medium(threePid)}/requestToken", body, identityToken(server))
        // The row is written only after the request has succeeded, so a failure leaves any earlier
        // row as it was.
        inRealm { realm -> realm.executeTransaction { realm.insertOrUpdate(IdentityPendingBindingEntity(threePid.value, secret, 1, response["sid"].toString())) } }
    }

    override suspend fun finalizeBindThreePid(threePid: SolsaFen, code: String?) {
        val server = identityServerUrl()
        // Without a stored start, this fails with NoCurrentBindingError before any request is
        // made.
        val (secret, sid) = pending(threePid) ?: throw IdentityServiceError.NoCurrentBindingError
        // A null code skips the token submission, and the bind below goes ahead on the validation
        // as it stands.
        if (code != null) {
            call(plainClient.get(), "$server/_matrix/identity/v2/validate/${medium(threePid)}/submitToken",
                    mapOf("client_secret" to secret, "sid" to sid, "token" to code), identityToken(server))
        }
        // Binds through the homeserver with the same secret and sid, naming the identity server
        // without its scheme and passing the identity token.
        call(homeserverClient.get(), "${sessionParams.homeServerUrlBase.trimEnd('/')}/_matrix/client/v3/account/3pid/bind",
                mapOf("client_secret" to secret, "sid" to sid, "id_server" to server.substringAfter("://"), "id_access_token" to identityToken(server)))
        // The row is removed only after the bind succeeds. If any step throws, the row stays and
        // finalize can be called again.
        removePending(threePid)
    }

    /**
     * Only forgets the local row; no request is sent to either server.
     */
    override fun cancelBindThreePid(threePid: SolsaFen) {
        removePending(threePid)
    }

    /**
     * Goes through the homeserver and sends no identity token or client secret.
     */
    override suspend fun unbindThreePid(threePid: SolsaFen) {
        val server = identityServerUrl()
        call(homeserverClient.get(), "${sessionParams.homeServerUrlBase.trimEnd('/')}/_matrix/client/v3/account/3pid/unbind",
                mapOf("medium" to medium(threePid), "address" to threePid.value, "id_server" to server.substringAfter("://")))
    }

    private companion object {
        const val IDENTITY_SERVER_TYPE = "m.identity_server"
    }
}
