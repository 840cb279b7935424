package io.valleria.app.features.home

import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import coroutines.CoroutineDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.core.session.EnsureSessionSyncingUseCase
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore
import io.valleria.app.features.login.ReAuthHelper
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.sync.SyncState
import io.valleria.core.analytics.AnalyticsClient
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.analytics.store.AnalyticsStore
import io.valleria.core.base.EventViewModel
import io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase
import io.valleria.core.push.PushersManager
import io.valleria.core.push.RegisterUnifiedPushUseCase
import io.valleria.core.push.UnregisterUnifiedPushUseCase
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences
import io.valleria.core.voicebroadcast.recording.usecase.StopOngoingVoiceBroadcastUseCase
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import raw.RawService
import storage.LightweightSettingsStorage
import sync.SyncRequestState
import timber.log.Timber
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.chat.api.session.crypto.crosssigning.CrossSigningService
import io.valleria.common.auth.model.RegistrationFlowResponse
import java.io.IOException
import kotlin.coroutines.Continuation
import io.openweb3.wallet.internal.ApiConfigFactory
import kotlinx.coroutines.withContext
import wallet.AuthRepository
import androidx.work.WorkManager
import io.valleria.wallet.openweb3.WalletWorker
import wallet.WalletConfig

/**
 * Forwards each stage that initialization requests to block, with the promise moved to the first
 * argument.
 */
@Throws(IOException::class)
private suspend fun CrossSigningService.awaitCrossSigninInitialization(
    block: (Continuation<StageResult>, RegistrationFlowResponse, String?) -> Unit
) {
    initialize(object : SharingStrategy {
        override fun performStage(
            flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>
        ) {
            // errCode may be null and is passed on as received.
            block(promise, flowResponse, errCode)
        }
    })
}

/**
 * The home screen: its current tab and user guide, the sync status, and what it prompts for once
 * it is shown (the release notes, the analytics consent, the cross-signing keys of a session that
 * just signed in with a password).
 */
class HomeActivityViewModel @AssistedInject constructor(
    @Assisted initialState: HomeActivityViewState,
    private val activeSessionHolder: ActiveSessionHolder,
    private val rawService: RawService,
    private val reAuthHelper: ReAuthHelper,
    private val analyticsStore: AnalyticsStore,
    private val lightweightSettingsStorage: LightweightSettingsStorage,
    private val vectorPreferences: VectorPreferences,
    private val analyticsTracker: AnalyticsTracker,
    private val analyticsConfig: AnalyticsClient,
    val releaseNotesPreferencesStore: ReleaseNotesPreferencesStore,
    private val stopOngoingVoiceBroadcastUseCase: StopOngoingVoiceBroadcastUseCase,
    private val pushersManager: PushersManager,
    private val registerUnifiedPushUseCase: RegisterUnifiedPushUseCase,
    private val unregisterUnifiedPushUseCase: UnregisterUnifiedPushUseCase,
    private val ensureFcmTokenIsRetrievedUseCase: EnsureFcmTokenIsRetrievedUseCase,
    private val ensureSessionSyncingUseCase: EnsureSessionSyncingUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val session: Session,
    private val stringProvider: StringProvider,
) : EventViewModel<HomeActivityViewState, HomeActivityViewActions, HomeActivityViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<HomeActivityViewModel, HomeActivityViewState> {
        override fun create(initialState: HomeActivityViewState): HomeActivityViewModel
    }

    companion object : MavericksViewModelFactory<HomeActivityViewModel, HomeActivityViewState> by HiltMavericksViewModelFactory(
        HomeActivityViewModel::class.java
    ) {
        /** The system property that gives the wallet backend's URL (by default the wallet config's). */
        const val WALLET_URL_PROPERTY = "valleria.wallet.url"
    }

    private var onStartDone = false

    init {
        observeSyncState()
    }

    override fun handle(action: HomeActivityViewActions) {
        when (action) {
            HomeActivityViewActions.ViewStarted -> handleViewStarted()
            is HomeActivityViewActions.SwitchTab -> setState { copy(currentTab = action.tab) }
            is HomeActivityViewActions.ShowUserGuide -> setState {
                copy(currentUserGuideType = action.type, currentUserGuidePosition = action.position.takeIf { action.type != UserGuideType.NON })
            }
            HomeActivityViewActions.ReleaseNotesShown -> viewModelScope.launch { markReleaseNotesOnboardingShown() }
            HomeActivityViewActions.NewLoginAlertShown -> Unit
        }
    }

    /** Once per view model: the sync goes on, a broadcast left running stops, and the prompts come. */
    private fun handleViewStarted() {
        ensureSessionSyncingUseCase.execute()
        if (onStartDone) return
        onStartDone = true
        viewModelScope.launch { stopOngoingVoiceBroadcastUseCase.execute() }
        ensureFcmTokenIsRetrievedUseCase.execute(pushersManager, registerPusher = true)
        checkReleaseNotes()
        observeAnalyticsConsent()
        initializeCrossSigning()
        viewModelScope.launch { loginWalletServerAfterDelay() }
        observeWalletSession()
    }

    /** Signs in to the wallet backend with the id token that the homeserver gives the user. */
    internal suspend fun loginWalletServer() {
        setupWalletClient(session.userService().requestTokenToOpenPlatform())
    }

    /**
     * Opens the wallet backend session at the wallet URL (a setting, [WALLET_URL_PROPERTY]) and
     * sends it [idToken], vouched for by the homeserver that gave it; the session's wallet calls
     * then carry the token the backend hands back.
     */
    internal suspend fun setupWalletClient(idToken: String) = withContext(coroutineDispatchers.io) {
        val baseUrl = System.getProperty(WALLET_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: WalletConfig().baseUrl
        val verifier = session.homeServerUrl
        if (session.sessionRepository.createSession(baseUrl, null, verifier) == true) {
            runCatching { AuthRepository(ApiConfigFactory.defaultConfig()).authenticate(verifier, idToken) }
                // The wallet is read in the background once the backend took the token.
                .onSuccess { WalletWorker.enqueue(WorkManager.getInstance()) }
                .onFailure { Timber.w(it, "The wallet backend refused the id token") }
        }
    }

    /** A wallet session that expired is opened again with a new id token. */
    private fun observeWalletSession() {
        session.sessionRepository.observeSession().asFlow()
            .onEach { expired -> if (expired) setupWalletClientAfterDelay(session.userService().requestTokenToOpenPlatform()) }
            .launchIn(viewModelScope)
    }

    private fun observeSyncState() {
        session.syncService().getSyncStateLive().asFlow()
            .combine(session.syncService().getSyncRequestStateLive().asFlow()) { state, request ->
                // The first sync shows its progress while it runs; a failed one shows as the sync's failure.
                (request as? SyncRequestState.InitialSyncProgressing)?.takeIf { state is SyncState.Running } ?: state.toSyncRequestState()
            }
            .setOnEach { copy(syncRequestState = it) }
    }

    private fun SyncState.toSyncRequestState(): SyncRequestState = when (this) {
        is SyncState.Running -> SyncRequestState.IncrementalSyncDone
        is SyncState.InvalidToken -> SyncRequestState.IncrementalSyncError(failure)
        SyncState.NoNetwork, SyncState.Paused -> SyncRequestState.IncrementalSyncRequesting
        else -> SyncRequestState.Idle
    }

    private fun checkReleaseNotes() {
        viewModelScope.launch {
            showReleaseNotesUnlessShown(releaseNotesPreferencesStore.appLayoutOnboardingShown.first())
        }
    }

    /** Asks for the analytics consent once, unless the user already answered. */
    private fun observeAnalyticsConsent() {
        analyticsStore.didAskUserConsentFlow
            .map(::invertConsent)
            .catch { e -> handleConsentError(this, e) { Timber.e(e, "Analytics consent could not be read") } }
            .onEach { needsAsking ->
                if (needsAsking) _viewEvents.post(HomeActivityViewEvents.ShowAnalyticsOptIn)
            }
            .take(1)
            .launchIn(viewModelScope)
    }

    /**
     * A session that just signed in with a password sets up its cross-signing keys with that
     * password, so the user is not asked again.
     */
    private fun initializeCrossSigning() {
        val password = reAuthHelper.data ?: return
        viewModelScope.launch(coroutineDispatchers.io) {
            try {
                session.crossSigningService().awaitCrossSigninInitialization { promise, flowResponse, _ ->
                    promise.resume(UserPasswordAuth(session = flowResponse.session, user = session.myUserId, password = password))
                }
            } catch (failure: Throwable) {
                Timber.w(failure, "Cross-signing could not be set up")
                _viewEvents.post(HomeActivityViewEvents.CrossSigningFailure(failure))
            } finally {
                reAuthHelper.clear()
            }
        }
    }
}
