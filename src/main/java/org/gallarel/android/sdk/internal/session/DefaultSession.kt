/*
 * Holds one logged-in session and hands out its services, each built lazily or on call from the
 * providers in Services. open must run before the databases are used: it keeps one Realm instance
 * per database open, starts crypto and fetches homeserver capabilities in the background. close
 * undoes open and releases the session from the SessionManager. signOut stops sync, optionally
 * logs out on the server, deletes the stored params, wipes both databases and then closes. Network
 * events update the stored session on an invalid token and are passed on to registered listeners.
 */
package org.gallarel.android.sdk.internal.session

import com.zhuinden.monarchy.Monarchy
import crypto.CryptoManager
import io.realm.Realm
import io.valleria.auth.api.profile.ProfileService
import io.valleria.auth.api.session.HomeServerCapabilities
import io.valleria.auth.api.session.MediaCache
import io.valleria.auth.api.session.ServerInfo
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.SessionStore
import io.valleria.chat.api.session.account.AccountService
import io.valleria.chat.api.session.accountdata.SessionAccountDataService
import io.valleria.chat.api.session.crypto.crosssigning.CrossSigningService
import io.valleria.chat.api.session.file.FileService
import io.valleria.chat.api.session.pushrules.PushRuleService
import io.valleria.chat.api.session.room.RoomService
import io.valleria.chat.api.session.space.SpaceService
import io.valleria.chat.api.session.sync.SyncService
import io.valleria.chat.api.session.user.UserCache
import io.valleria.chat.api.session.user.UserService
import io.valleria.common.network.NetworkEvent
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.session.account.AccountAPI
import session.SessionManager
import timber.log.Timber

/**
 * A logged-in session: its services over its own database. [open] opens the databases;
 * [signOut] logs out on the homeserver, forgets the session's params and empties its databases.
 */
internal class DefaultSession(
        override val sessionParams: SessionParams,
        override val sessionId: String,
        private val monarchy: Monarchy,
        private val accountDataMonarchy: Monarchy,
        private val sessionParamsStore: SessionStore,
        private val sessionManager: SessionManager,
        private val accountAPI: AccountAPI,
        private val services: Services
) : Session, NetworkEventListener {

    /** The services the session hands out, built by its component. */
    class Services(
            val roomService: () -> RoomService,
            val syncService: () -> SyncService,
            val profileService: () -> ProfileService,
            val accountDataService: () -> SessionAccountDataService,
            val pushRuleService: () -> PushRuleService,
            val spaceService: () -> SpaceService,
            val userService: () -> UserService,
            val userCache: () -> UserCache,
            val fileService: () -> FileService,
            val accountService: () -> AccountService,
            val cryptoService: () -> CryptoManager?,
            val appConfigService: () -> io.valleria.chat.api.session.config.AppConfigService,
            val systemNotificationService: () -> io.valleria.chat.api.session.systemnotification.SystemNotificationService,
            val pushersService: () -> io.valleria.chat.api.session.pushers.PushersService,
            val capabilitiesApi: () -> org.gallarel.android.sdk.internal.session.homeserver.CapabilitiesAPI,
            val cacheDirectory: java.io.File,
            val uploadTask: () -> io.valleria.chat.api.session.file.UploadTask,
            val identityService: () -> io.valleria.auth.api.identity.IdentityService,
            val mediaService: () -> io.valleria.chat.api.session.media.MediaService,
            val federationService: () -> io.valleria.chat.api.session.federation.FederationService,
            val callSignalingService: () -> io.valleria.chat.api.session.call.CallSignalingService
    )

    override val myUserId: String = sessionParams.userId

    override val deviceId: String = sessionParams.deviceId

    /**
     * SupervisorJob keeps one failing child, such as the capabilities fetch, from cancelling the
     * others; close cancels the whole scope.
     */
    override val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob())

    /**
     * Built once, on first access, from its provider; later reads return the same instance.
     */
    override val roomService: RoomService by lazy { services.roomService() }

    override val userCache: UserCache by lazy { services.userCache() }

    override val appConfigService: io.valleria.chat.api.session.config.AppConfigService by lazy { services.appConfigService() }

    override val sessionRepository: session2.SessionRepository by lazy {
        // Reads the account-data database, not the main session database, and gets fresh task
        // instances of its own.
        io.valleria.wallet.openweb3.DefaultWalletService(accountDataMonarchy, io.valleria.wallet.openweb3.BalanceGetTask(),
                io.valleria.wallet.openweb3.BalanceHistoryListTask(), io.valleria.wallet.openweb3.CurrencyListTask())
    }

    /**
     * An empty list means the session is not open: open acts only then, and close empties it
     * again.
     */
    private var realms: List<Realm> = emptyList()

    override fun open() {
        if (realms.isEmpty()) {
            // Holding an instance keeps the databases open for the session's life.
            realms = listOf(Realm.getInstance(monarchy.realmConfiguration), Realm.getInstance(accountDataMonarchy.realmConfiguration))
            // Crypto is optional here; a session without it starts nothing.
            services.cryptoService()?.start()
            // The fetch runs in the session scope, so open returns at once. Until it succeeds,
            // getServerInfo returns the default ServerInfo(). A failure is only logged and leaves
            // that default in place.
            coroutineScope.launch {
                runCatching { services.capabilitiesApi().getCapabilities() }
                        .onSuccess { serverInfo = ServerInfo(HomeServerCapabilities.fromJson(it)) }
                        .onFailure { Timber.w(it, "Homeserver capabilities not fetched") }
            }
        }
    }

    /**
     * Written from the coroutine in open and read by getServerInfo callers on other threads, so it
     * is volatile.
     */
    @Volatile private var serverInfo = ServerInfo()

    override val homeServerUrl: String get() = sessionParams.homeServerUrl

    override fun getServerInfo(): ServerInfo = serverInfo

    /**
     * A new MediaCache over the same cache directory on every call.
     */
    override fun mediaCache(): MediaCache = MediaCache(services.cacheDirectory)

    override fun mediaService(): io.valleria.chat.api.session.media.MediaService = services.mediaService()

    /**
     * Sync is stopped before the Realm instances it may use are closed. Cancelling the scope stops
     * a capabilities fetch that is still running, and the session is released from the manager
     * last.
     */
    override fun close() {
        services.syncService().stopSync()
        realms.forEach { it.close() }
        realms = emptyList()
        coroutineScope.cancel()
        sessionManager.releaseSession(sessionId)
    }

    /**
     * The local wipe does not depend on the server: a failed logout is logged and the steps below
     * still run.
     */
    override suspend fun signOut(signOutFromHomeserver: Boolean) {
        services.syncService().stopSync()
        if (signOutFromHomeserver) {
            runCatching { executeRequest(null) { accountAPI.logout() } }.onFailure { Timber.w(it, "Logout on the homeserver failed") }
        }
        // The stored params go first, so the session cannot be restored even if a later step
        // throws.
        sessionParamsStore.deleteSession(sessionId)
        // Each wipe is its own synchronous transaction that deletes every object in that database.
        monarchy.runTransactionSync { it.deleteAll() }
        accountDataMonarchy.runTransactionSync { it.deleteAll() }
        // close comes last because it releases the open Realm instances and the session itself.
        close()
    }

    /** A refused token means the session is over on the homeserver: the stored params say so. */
    override fun onNetworkEvent(networkEvent: NetworkEvent) {
        // Only InvalidToken changes state; every event, this one included, still goes to the
        // listeners below.
        if (networkEvent is NetworkEvent.InvalidToken) {
            services.syncService().stopSync()
            // Blocks the calling thread until the store has updated the session.
            kotlinx.coroutines.runBlocking { sessionParamsStore.refreshSession(sessionId) }
        }
        // The set is copied under the lock and the listeners are called outside it, so a listener
        // may add or remove listeners without changing the set while it is being iterated.
        synchronized(listeners) { listeners.toList() }.forEach { it.onNetworkEvent(networkEvent) }
    }

    /**
     * A set, so a listener added twice is called once and one remove takes it out.
     */
    private val listeners = mutableSetOf<NetworkEventListener>()

    override fun addListener(listener: NetworkEventListener) {
        synchronized(listeners) { listeners += listener }
    }

    override fun removeListener(listener: NetworkEventListener) {
        synchronized(listeners) { listeners -= listener }
    }

    /**
     * Unlike the lazy properties above, these accessors call their provider on every use.
     */
    override fun syncService(): SyncService = services.syncService()

    override fun profileService(): ProfileService = services.profileService()

    override fun systemNotificationService() = services.systemNotificationService()

    override fun accountDataService(): SessionAccountDataService = services.accountDataService()

    override fun pushRuleService(): PushRuleService = services.pushRuleService()

    override fun pushersService() = services.pushersService()

    override fun identityService() = services.identityService()

    override fun federationService() = services.federationService()

    override fun callSignalingService() = services.callSignalingService()

    override fun spaceService(): SpaceService = services.spaceService()

    override fun userService(): UserService = services.userService()

    override fun fileService(): FileService = services.fileService()

    override val uploadTask get() = services.uploadTask()

    override fun accountService(): AccountService = services.accountService()

    /** The crypto of the session (DefaultCryptoService). */
    override fun cryptoService(): CryptoManager = services.cryptoService() ?: error("No crypto for this session")

    /**
     * Throws like cryptoService when the session has no crypto.
     */
    override fun crossSigningService(): CrossSigningService = cryptoService().crossSigningService
}
