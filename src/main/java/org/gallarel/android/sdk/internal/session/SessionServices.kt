/*
 * Implements the session's profile, account data, push rule, user, file and account services over
 * the session databases and the homeserver APIs. Requests go through executeRequest with the
 * global error receiver, except for raw media calls. withInteractiveAuth wraps requests the server
 * guards with staged authentication: it reads the stages from the failure, asks a callback for the
 * next auth and repeats the request. Profile changes and fetched profiles are also written to
 * UserEntity, which DefaultUserService reads back. Push rule changes are sent to the server, then
 * all rules are fetched again and stored.
 */
package org.gallarel.android.sdk.internal.session

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.user.User
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.auth.api.profile.ProfileService
import io.valleria.auth.api.profile.ThirdPartyIdentifier
import io.valleria.auth.database.model.UserAccountDataEntity
import io.valleria.chat.api.session.account.AccountService
import io.valleria.chat.api.session.accountdata.SessionAccountDataService
import io.valleria.chat.api.session.file.FileService
import io.valleria.chat.api.session.pushrules.PushRuleService
import io.valleria.chat.api.session.pushrules.rest.PushCondition
import io.valleria.chat.api.session.pushrules.rest.PushRule
import io.valleria.chat.api.session.user.DirectoryUser
import io.valleria.chat.api.session.user.UserCache
import io.valleria.chat.api.session.user.UserService
import io.valleria.common.auth.model.RegistrationFlowResponse
import io.valleria.common.di.MoshiProvider
import io.valleria.common.event.SolsaFen
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest
import io.valleria.common.network.failure.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.auth.registration.toRegistrationFlowResponse
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity
import org.gallarel.android.sdk.internal.database.model.UserEntity
import org.gallarel.android.sdk.internal.session.user.model.UserIdTokenTask
import org.gallarel.android.sdk.internal.session.account.AccountAPI
import org.gallarel.android.sdk.internal.session.account.DeactivateAccountParams
import org.gallarel.android.sdk.internal.session.db.JsonDb
import org.gallarel.android.sdk.internal.session.profile.ProfileAPI
import org.gallarel.android.sdk.internal.session.pushrules.PushRulesApi
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataAPI
import org.gallarel.android.sdk.internal.session.user.model.DefaultSearchUsersTask
import org.gallarel.android.sdk.internal.session.user.model.SearchUsersTask
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.resume

/**
 * Runs a request that the homeserver guards with interactive authentication: when it answers with
 * the stages to pass, [answer] gives the auth of the next one and the request is made again.
 */
internal suspend fun <T> withInteractiveAuth(answer: suspend (RegistrationFlowResponse, String?) -> StageResult?,
                                             request: suspend (Map<String, Any?>?) -> T): T {
    // The first request goes without auth; only a server challenge fills it in.
    var auth: Map<String, Any?>? = null
    // Set only when the flows come from a 401 ServerError; it stays null when the failure already
    // converts to a flow response.
    var errCode: String? = null
    // At most MAX_STAGES challenged attempts inside the loop, then one last request outside it.
    // With MAX_STAGES = 3, that is up to 4 requests, and the last one's failure propagates
    // unchanged.
    repeat(MAX_STAGES) {
        try {
            // A success returns from withInteractiveAuth itself, since repeat is inline.
            return request(auth)
        } catch (failure: Throwable) {
            // The flow comes from the failure's own registration response if it has one. Otherwise
            // it comes from a 401 ServerError carrying flows. Any other failure is rethrown as it
            // is.
            val flow = failure.toRegistrationFlowResponse()
                    ?: (failure as? Failure.ServerError)?.takeIf { it.httpCode == 401 && it.error.flows != null }?.let {
                        errCode = it.error.code
                        @Suppress("UNCHECKED_CAST")
                        RegistrationFlowResponse(it.error.flows, it.error.completedStages, it.error.session, it.error.params as Map<String, Any>?)
                    }
                    ?: throw failure
            // A null answer from the callback ends the retries with the original failure.
            val stage = answer(flow, errCode) ?: throw failure
            @Suppress("UNCHECKED_CAST")
            auth = MoshiProvider.providesMoshi().adapter<Any>(stage.javaClass).toJsonValue(stage.copyWithSession(flow.session.orEmpty())) as Map<String, Any?>
        }
    }
    return request(auth)
}

/**
 * Caps the challenged rounds; see the loop in withInteractiveAuth.
 */
private const val MAX_STAGES = 3

/** A [SharingStrategy] asked for the stage through its callback. */
internal suspend fun SharingStrategy.stage(flow: RegistrationFlowResponse, errCode: String?): StageResult? =
        suspendCancellableCoroutine { continuation -> performStage(flow, errCode, continuation) }

/**
 * Profile changes go to the server first and to the local UserEntity only after they succeed. 3PID
 * validation is kept in pending between requestValidationToken and bindSolsaFen or verifyMsisdn.
 */
internal class DefaultProfileService(
        private val context: Context,
        private val profileAPI: ProfileAPI,
        private val fileService: FileService,
        private val globalErrorReceiver: NetworkEventListener?,
        private val monarchy: Monarchy
) : ProfileService {

    /** The 3PIDs being added: the client secret and session id of their validation. */
    private val pending = HashMap<SolsaFen, Pair<String, String>>()
    /**
     * Starts empty and is filled only by refreshThreePids.
     */
    private val threePids = MutableLiveData<List<ThirdPartyIdentifier>>(emptyList())
    /**
     * IO scope for the background refresh in observeThreePids; a failing child does not cancel
     * later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private suspend fun <T> request(block: suspend () -> T): T = executeRequest(globalErrorReceiver) { block() }

    /**
     * If the request throws, the local store is not touched.
     */
    override suspend fun setDisplayName(userId: String, newDisplayName: String) {
        request { profileAPI.setDisplayName(userId, mapOf("displayname" to newDisplayName)) }
        storeUser(userId) { displayName = newDisplayName }
    }

    override suspend fun uploadAvatar(userId: String, uri: Uri, mimeType: String) {
        // The whole file is read into memory; a stream the resolver cannot open becomes an
        // IOException.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("Cannot read $uri")
        // The upload returns the content URI that becomes the avatar URL. The URI's last path
        // segment is sent as the file name.
        val url = fileService.uploadMedia(bytes, mimeType, uri.lastPathSegment)
        request { profileAPI.setAvatarUrl(userId, mapOf("avatar_url" to url)) }
        storeUser(userId) { avatarUrl = url }
    }

    /** The user store takes the change at once: a user in no room gets no membership event that would bring it. */
    private fun storeUser(userId: String, change: UserEntity.() -> Unit) = monarchy.runTransactionSync { realm ->
        (realm.where(UserEntity::class.java).equalTo("userId", userId).findFirst() ?: realm.createObject(UserEntity::class.java, userId)).change()
    }

    /**
     * Any failure is turned into null.
     */
    override suspend fun lookupUser(userId: String): Any? = runCatching { getProfileAsUser(userId) }.getOrNull()

    /** The user store takes the profile too, as it takes the user's own changes. */
    override suspend fun getProfile(userId: String): Map<String, Any?> = request { profileAPI.getProfile(userId) }.also { profile ->
        storeUser(userId) { displayName = profile["displayname"] as? String ?: ""; avatarUrl = profile["avatar_url"] as? String ?: "" }
    }

    /**
     * Anything other than Email is treated as a phone number.
     */
    private fun medium(solsaFen: SolsaFen) = if (solsaFen is SolsaFen.Email) "email" else "msisdn"

    override suspend fun requestValidationToken(solsaFen: SolsaFen) {
        // A fresh client secret for each request, kept for the later bind or verify.
        val secret = UUID.randomUUID().toString()
        val body = when (solsaFen) {
            is SolsaFen.Email -> mapOf("email" to solsaFen.email)
            is SolsaFen.Msisdn -> mapOf("phone_number" to solsaFen.msisdn, "country" to "")
        } + mapOf("client_secret" to secret, "send_attempt" to 1)
        val response = request { profileAPI.requestToken(medium(solsaFen), body) }
        // A repeated request for the same 3PID replaces its pending secret and session id.
        pending[solsaFen] = secret to response["sid"].toString()
    }

    /** Adds the validated 3PID to the account, passing the password stage through [sharingStrategy]. */
    override suspend fun bindSolsaFen(solsaFen: SolsaFen, sharingStrategy: SharingStrategy) {
        // Throws if no token was requested for this 3PID.
        val (secret, sid) = pending[solsaFen] ?: error("Request a validation token first")
        withInteractiveAuth({ flow, errCode -> sharingStrategy.stage(flow, errCode) }) { auth ->
            request { profileAPI.finalizeAddThreePid(mapOf("client_secret" to secret, "sid" to sid, "auth" to auth).filterValues { it != null }) }
        }
        // Removed only after the add succeeds, so a failed bind can be retried with the same
        // validation.
        pending.remove(solsaFen)
        // The list is fetched again so observers see the added 3PID.
        refreshThreePids()
    }

    /**
     * The msisdn argument is what is sent as the token.
     */
    override suspend fun verifyMsisdn(solsaFen: SolsaFen.Msisdn, msisdn: String) {
        val (secret, sid) = pending[solsaFen] ?: error("Request a validation token first")
        request { profileAPI.submitToken(mapOf("client_secret" to secret, "sid" to sid, "token" to msisdn)) }
    }

    /**
     * Both getters return the last fetched list, or empty before any fetch.
     */
    override fun getLocalThreePids(): List<ThirdPartyIdentifier> = threePids.value.orEmpty()

    override fun getBoundThreePids(): List<ThirdPartyIdentifier?> = threePids.value.orEmpty()

    /**
     * Unlike removeSolsaFen, the local list is not refreshed.
     */
    override suspend fun unbindSolsaFen(solsaFen: SolsaFen) {
        request { profileAPI.unbindThreePid(mapOf("medium" to medium(solsaFen), "address" to solsaFen.value)) }
    }

    override suspend fun removeSolsaFen(solsaFen: SolsaFen) {
        request { profileAPI.deleteThreePid(mapOf("medium" to medium(solsaFen), "address" to solsaFen.value)) }
        refreshThreePids()
    }

    /** With [rebind], the list is fetched again from the homeserver. */
    override fun observeThreePids(rebind: Boolean): LiveData<List<ThirdPartyIdentifier>> {
        // Returns at once with the current value. The fetch runs in the background, and a failure
        // there is only logged.
        if (rebind) scope.launch { runCatching { refreshThreePids() }.onFailure { Timber.w(it, "Cannot fetch the 3PIDs") } }
        return threePids
    }

    /**
     * The same LiveData as observeThreePids, with no fetch.
     */
    override fun observeAccountData(): LiveData<List<ThirdPartyIdentifier>> = threePids

    suspend fun refreshThreePids() {
        // Entries that are not maps are dropped; a field missing from an entry becomes null.
        val list = (request { profileAPI.getThreePIDs() }["threepids"] as? List<*>).orEmpty().mapNotNull { it as? Map<*, *> }
                .map { ThirdPartyIdentifier(it["medium"] as? String, it["address"] as? String, it["validated_at"], it["added_at"]) }
        // postValue, so the update works from the IO thread.
        threePids.postValue(list)
    }
}

/**
 * Reads come from the account-data database; writes go only to the server.
 */
internal class DefaultSessionAccountDataService(
        private val userId: String,
        private val accountDataMonarchy: Monarchy,
        private val accountDataAPI: AccountDataAPI,
        private val globalErrorReceiver: NetworkEventListener?
) : SessionAccountDataService {

    /**
     * A lookup of one type through the set variant; absent types give null.
     */
    override fun getUserAccountDataEvent(type: String): Map<String, Any?>? = getUserAccountDataEvents(setOf(type))[type]

    /**
     * Opens a Realm instance and closes it on return. All rows are loaded and filtered in memory.
     * If a type occurs twice, associate keeps the last row, and null parsed content becomes an
     * empty map.
     */
    override fun getUserAccountDataEvents(types: Set<String>): Map<String, Map<String, Any?>> =
            Realm.getInstance(accountDataMonarchy.realmConfiguration).use { realm ->
                realm.where(UserAccountDataEntity::class.java).findAll().filter { it.type in types }
                        .associate { it.type!! to JsonDb.toMap(it.contentStr).orEmpty() }
            }

    /**
     * Observes the whole account-data table and maps each change to the first event of the given
     * type. The Optional is empty when there is none.
     */
    override fun getLiveUserAccountDataEvent(type: String): LiveData<io.valleria.chat.api.util.Optional<io.valleria.common.event.UserAccountDataEvent>> =
            org.gallarel.android.sdk.internal.session.db.mapLive(accountDataMonarchy.findAllMappedWithChanges(
                    { realm -> realm.where(UserAccountDataEntity::class.java) },
                    { io.valleria.common.event.UserAccountDataEvent(it.type!!, JsonDb.toMap(it.contentStr).orEmpty()) }
            )) { events -> io.valleria.chat.api.util.Optional(events.firstOrNull { it.type == type }) }

    override fun getLiveUserAccountDataEvents(types: Set<String>): LiveData<List<io.valleria.common.event.UserAccountDataEvent>> =
            accountDataMonarchy.findAllMappedWithChanges(
                    { realm -> realm.where(UserAccountDataEntity::class.java).apply { if (types.isNotEmpty()) `in`("type", types.toTypedArray()) } },
                    { io.valleria.common.event.UserAccountDataEvent(it.type!!, JsonDb.toMap(it.contentStr).orEmpty()) }
            )

    override suspend fun updateUserAccountData(type: String, content: Map<String, Any?>) {
        // The local account data is not changed here.
        executeRequest(globalErrorReceiver) { accountDataAPI.setAccountData(userId, type, content) }
    }
}

/**
 * Every change is sent to the server and then followed by fetchPushRules. That call reloads all
 * rules and stores them through the sync handler, so the local copy matches the server.
 */
internal class DefaultPushRuleService(
        private val monarchy: Monarchy,
        private val pushRulesApi: PushRulesApi,
        private val syncResponseHandler: SyncResponseHandler,
        private val globalErrorReceiver: NetworkEventListener?
) : PushRuleService {

    override suspend fun fetchPushRules() {
        val rules = executeRequest(globalErrorReceiver) { pushRulesApi.getAllRules() }
        @Suppress("UNCHECKED_CAST")
        monarchy.runTransactionSync { realm -> syncResponseHandler.storePushRules(realm, rules as Map<String, Any>) }
    }

    /**
     * An unknown kind, or no rules stored yet, gives an empty list.
     */
    override fun getPushRules(kind: String): List<PushRule> = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        realm.where(PushRulesEntity::class.java).equalTo("kindStr", kind).findFirst()?.pushRules?.map { it.asDomain() }.orEmpty()
    }

    private fun PushRuleEntity.asDomain(): PushRule = PushRule(
            actions = (JsonDb.toMap(actionsStr)?.get("actions") as? List<*>).orEmpty().filterNotNull(),
            default = isDefault,
            enabled = enabled,
            ruleId = ruleId,
            conditions = conditions.map { PushCondition(it.kind, it.key, it.pattern, it.iz) },
            pattern = pattern)

    override suspend fun updatePushRuleEnableStatus(kind: String, ruleId: String, enabled: Boolean) {
        executeRequest(globalErrorReceiver) { pushRulesApi.updateEnableRuleStatus(kind, ruleId, mapOf("enabled" to enabled)) }
        fetchPushRules()
    }

    override suspend fun addPushRule(kind: String, pushRule: PushRule) {
        // Null fields are left out of the body and of each condition; a condition's iz goes out
        // under "is".
        val body = mapOf("actions" to pushRule.actions, "conditions" to pushRule.conditions?.map { mapOf("kind" to it.kind, "key" to it.key, "pattern" to it.pattern, "is" to it.iz).filterValues { v -> v != null } },
                "pattern" to pushRule.pattern).filterValues { it != null }
        executeRequest(globalErrorReceiver) { pushRulesApi.addRule(kind, pushRule.ruleId, body) }
        fetchPushRules()
    }

    override suspend fun removePushRule(kind: String, ruleId: String) {
        executeRequest(globalErrorReceiver) { pushRulesApi.deleteRule(kind, ruleId) }
        fetchPushRules()
    }

    override suspend fun updatePushRuleActions(kind: String, ruleId: String, actions: List<Any>) {
        executeRequest(globalErrorReceiver) { pushRulesApi.updateRuleActions(kind, ruleId, mapOf("actions" to actions)) }
        fetchPushRules()
    }

    override fun addPushRuleListener(listener: PushRuleService.PushRuleListener) {
        // Listeners live in the sync handler's collection, so they are called from there.
        syncResponseHandler.pushRuleListeners.add(listener)
    }

    override fun removePushRuleListener(listener: PushRuleService.PushRuleListener) {
        syncResponseHandler.pushRuleListeners.remove(listener)
    }
}

/**
 * Serves both UserService and UserCache from the UserEntity rows in the session database, plus a
 * directory search on the server.
 */
internal class DefaultUserService(
        private val monarchy: Monarchy,
        private val searchUserAPI: SearchUserAPI,
        private val globalErrorReceiver: NetworkEventListener?,
        private val userIdTokenTask: UserIdTokenTask
) : UserService, UserCache {

    private val searchUsersTask = DefaultSearchUsersTask(searchUserAPI, globalErrorReceiver)

    override suspend fun requestTokenToOpenPlatform(): String = userIdTokenTask.execute(Unit)

    /**
     * Search results are mapped one to one into DirectoryUser.
     */
    override suspend fun searchUsersDirectory(search: String, limit: Int, excludedUserIds: Set<String>): List<DirectoryUser> =
            searchUsersTask.execute(SearchUsersTask.Params(limit, search, excludedUserIds)).map { DirectoryUser(it.userId, it.displayName, it.avatarUrl) }


    override fun getUser(userId: String): DirectoryUser? = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        realm.where(UserEntity::class.java).equalTo("userId", userId).findFirst()?.let {
            // Empty strings become null. DefaultProfileService stores "" for a missing name or
            // avatar, so those read back as absent.
            DirectoryUser(it.userId, it.displayName.takeIf { name -> name.isNotEmpty() }, it.avatarUrl.takeIf { url -> url.isNotEmpty() })
        }
    }

    /**
     * Same lookup as getUser, converted to User.
     */
    override fun get(userId: String): User? = getUser(userId)?.let { User(it.userId, it.displayName, it.avatarUrl) }
}

/** Media go up and come down through the homeserver's media repository, with the session's token. */
internal class DefaultFileService(
        private val okHttpClient: dagger.Lazy<OkHttpClient>,
        private val sessionParams: SessionParams
) : FileService {

    /**
     * Trailing slashes are trimmed so the paths appended below begin with exactly one "/".
     */
    private val baseUrl get() = sessionParams.homeServerUrlBase.trimEnd('/')

    /**
     * No global error receiver is passed for media calls.
     */
    override suspend fun uploadMedia(bytes: ByteArray, mimeType: String, fileName: String?): String = executeRequest(null) {
        // The file name goes URL-encoded in the query; without one no query is added.
        val url = "$baseUrl/_matrix/media/v3/upload" + (fileName?.let { "?filename=" + Uri.encode(it) } ?: "")
        val request = Request.Builder().url(url).post(bytes.toRequestBody(mimeType.toMediaTypeOrNull())).build()
        // The call runs synchronously on the calling thread, and use closes the response.
        okHttpClient.get().newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            // A non-success status becomes OtherServerError carrying the body and the code.
            if (!response.isSuccessful) throw Failure.OtherServerError(body, response.code)
            // A successful response without a string content_uri is also treated as a server
            // error.
            MoshiProvider.providesMoshi().adapter(Map::class.java).fromJson(body)?.get("content_uri") as? String
                    ?: throw Failure.OtherServerError(body, response.code)
        }
    }

    override suspend fun downloadMedia(mxcUrl: String): ByteArray = executeRequest(null) {
        val path = mxcUrl.removePrefix("mxc://")
        val request = Request.Builder().url("$baseUrl/_matrix/client/v1/media/download/$path").build()
        okHttpClient.get().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw Failure.OtherServerError(response.body?.string().orEmpty(), response.code)
            response.body!!.bytes()
        }
    }
}

/**
 * Password change and deactivation pass the password stage through withInteractiveAuth; the login
 * token is a single request.
 */
internal class DefaultAccountService(
        private val userId: String,
        private val accountAPI: AccountAPI,
        private val globalErrorReceiver: NetworkEventListener?
) : AccountService {

    /** The password stage, answered with the current password. */
    private fun passwordStage(password: String): suspend (RegistrationFlowResponse, String?) -> StageResult? =
            { _, errCode -> if (errCode == null) UserPasswordAuth(user = userId, password = password) else null }

    /**
     * The password answers only a challenge without an error code. Once a 401 carries a code, the
     * stage returns null and the request's failure is thrown, so a rejected password is not
     * retried.
     */
    override suspend fun changePassword(password: String, newPassword: String, logoutAllDevices: Boolean) {
        withInteractiveAuth(passwordStage(password)) { auth ->
            executeRequest(globalErrorReceiver) {
                // On the first try auth is null and the field is left out of the body.
                accountAPI.changePassword(mapOf("new_password" to newPassword, "logout_devices" to logoutAllDevices, "auth" to auth).filterValues { it != null })
            }
        }
    }

    override suspend fun deactivateAccount(password: String, eraseAllData: Boolean) {
        withInteractiveAuth(passwordStage(password)) { auth ->
            executeRequest(globalErrorReceiver) { accountAPI.deactivate(DeactivateAccountParams(eraseAllData, auth)) }
        }
    }

    override suspend fun getLoginToken(): String =
            executeRequest(globalErrorReceiver) { accountAPI.getLoginToken(emptyMap()) }["login_token"] as String
}
