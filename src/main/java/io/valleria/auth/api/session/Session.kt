package io.valleria.auth.api.session

import crypto.CryptoManager
import io.valleria.auth.api.profile.ProfileService
import io.valleria.chat.api.session.account.AccountService
import io.valleria.chat.api.session.accountdata.SessionAccountDataService
import io.valleria.chat.api.session.config.AppConfigService
import io.valleria.chat.api.session.crypto.crosssigning.CrossSigningService
import io.valleria.chat.api.session.file.FileService
import io.valleria.chat.api.session.pushrules.PushRuleService
import io.valleria.chat.api.session.space.SpaceService
import io.valleria.chat.api.session.sync.SyncService
import io.valleria.chat.api.session.user.UserService
import io.valleria.chat.api.session.room.RoomService
import io.valleria.chat.api.session.state.StateService
import coroutines.CoroutineDispatchers
import io.valleria.chat.api.session.events.EventService
import io.valleria.chat.api.session.permalinks.PermalinkService
import io.valleria.chat.api.session.integrationmanager.IntegrationManagerService
import io.valleria.chat.api.session.widgets.WidgetService
import io.valleria.chat.api.session.user.UserCache
import kotlinx.coroutines.CoroutineScope
import session2.SessionRepository
import io.valleria.common.network.NetworkEventListener
import org.gallarel.android.sdk.api.auth.data.SessionParams

/**
 * A signed-in account on the homeserver.
 */
interface Session {
    val sessionId: String

    val myUserId: String

    /** The device this session runs as. */
    val deviceId: String

    /** What the session was opened from: its credentials and its homeserver. */
    val sessionParams: SessionParams

    /** Runs the session's own work; cancelled when the session closes. */
    val coroutineScope: CoroutineScope

    val roomService: RoomService

    fun roomService(): RoomService = roomService

    val userCache: UserCache

    val appConfigService: AppConfigService

    /** The wallet backend: its session, and the balance, history and currencies it caches as account data. */
    val sessionRepository: SessionRepository

    fun profileService(): ProfileService

    fun cryptoService(): CryptoManager

    fun crossSigningService(): CrossSigningService

    /** Opens the session's database; call before its services. */
    fun open()

    fun syncService(): SyncService

    fun accountDataService(): SessionAccountDataService

    fun accountData(): SessionAccountDataService = accountDataService()

    fun pushRuleService(): PushRuleService

    fun pushersService(): io.valleria.chat.api.session.pushers.PushersService

    fun identityService(): io.valleria.auth.api.identity.IdentityService

    fun federationService(): io.valleria.chat.api.session.federation.FederationService

    fun spaceService(): SpaceService

    /** The AI agents of spaces: an agent's info by its admin key. */
    fun getAgentApi(): SpaceService = spaceService()

    fun userService(): UserService

    fun fileService(): FileService

    /** Uploads files of the device to the media repository. */
    val uploadTask: io.valleria.chat.api.session.file.UploadTask

    fun accountService(): AccountService

    /** The address of the homeserver that the session is signed in to. */
    val homeServerUrl: String

    /** What the homeserver allows this account, as it answered when the session opened. */
    fun getServerInfo(): ServerInfo

    /** The session's cache of downloaded media. */
    fun mediaCache(): MediaCache

    /** The homeserver's media repository (link previews). */
    fun mediaService(): io.valleria.chat.api.session.media.MediaService

    fun systemNotificationService(): io.valleria.chat.api.session.systemnotification.SystemNotificationService
    /** Tells the links that point into the app. */
    fun permalinkService(): PermalinkService = PermalinkService()

    /** Finds the events the session knows. */
    fun eventService(): EventService = EventService(roomService)

    /** Whether the user lets the app use an integration manager. */
    fun integrationManagerService(): IntegrationManagerService = IntegrationManagerService(accountDataService())

    /** The 1:1 calls, signalled through the rooms. */
    fun callSignalingService(): io.valleria.chat.api.session.call.CallSignalingService

    /** The widgets of the user and of the rooms. */
    fun widgetService(): WidgetService = WidgetService(myUserId, roomService, accountDataService())

    /** Stops the session's work and releases what it holds; it stays signed in. */
    fun close()

    /** The current state of the rooms the user has joined. */
    val stateService: StateService get() = StateService(this)

    /** The dispatchers the session's work runs on. */
    val coroutineDispatchers: CoroutineDispatchers get() = CoroutineDispatchers.DEFAULT

    /** [listener] hears the session's global network events, such as a token the homeserver refused. */
    fun addListener(listener: NetworkEventListener)

    fun removeListener(listener: NetworkEventListener)

    /** Signs the session out of the homeserver. */
    suspend fun signOut(signOutFromHomeserver: Boolean)
}

fun Session.sessionScope(): CoroutineScope = coroutineScope

@JvmName("sessionScopeOf")
fun sessionScope(session: Session): CoroutineScope = session.coroutineScope

/** The scope of the session's own work. */
fun Session.scopeOf(): CoroutineScope = coroutineScope
