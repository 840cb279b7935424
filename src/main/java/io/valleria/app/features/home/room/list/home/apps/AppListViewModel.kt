/*
 * Keeps a space's app shortcut list in step with session and room data, and turns list actions
 * into tasks defined elsewhere in this package. onCreate calls initData, which starts observers
 * for the current user, the application config, the space's account data, the launch-app and
 * app-config state events, power levels and entry preferences. Each observer copies its latest
 * value into AppListViewState. Most coroutines carry spaceBizJobs so that lifecycle callbacks can
 * stop them as a group, while observeSpaceApps has its own restartable job. App summaries are
 * refreshed only when MiniAppManager reports authorization; otherwise an auth-status collector is
 * started first.
 */
package io.valleria.app.features.home.room.list.home.apps

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.valleria.app.features.powerlevel.PowerLevelsFlowFactory
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.accountdata.model.EntryContent
import io.valleria.auth.api.session.sessionScope
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.config.AppConfigContent
import io.valleria.chat.api.session.room.model.LaunchAppConfig
import io.valleria.chat.api.session.room.model.LaunchAppContent
import io.valleria.chat.api.session.room.model.RoomConfig
import io.valleria.chat.api.session.room.model.RoomConfigResp
import io.valleria.chat.api.session.room.model.Shortcuts
import io.valleria.chat.api.session.space.model.SpaceAppContent
import io.valleria.common.di.MoshiProvider
import io.valleria.core.base.EventViewModel
import io.valleria.miniapp.MiniAppManager
import io.valleria.services.extensions.getRoom
import io.valleria.services.flow.toFlowRoom
import io.valleria.services.flow.toFlowSession
import io.valleria.services.flow.mapOptional
import io.valleria.core.resources.StringProvider
import mapper.toAppRoomConfigContent
import mapper.toAppSummary
import mapper.toJson
import app.matrix.toMatrixItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import timber.log.Timber

class AppListViewModel @AssistedInject constructor(
    @Assisted val initialState: AppListViewState,
    val session: Session,
    val stringProvider: StringProvider,
) : EventViewModel<AppListViewState, AppListAction, AppListViewEvents>(initialState), DefaultLifecycleObserver {
    /**
     * Coroutines launched with this Job in their context become its children rather than children
     * of the scope they were launched from. So they stop only when this Job is cancelled. Once
     * cancelled it is replaced on the next onCreate; until then launches that use it are cancelled
     * at start.
     */
    private var spaceBizJobs = Job()
    /**
     * Holds the auth-status collector so that observerOpenPlatformAuthStatus starts a new one only
     * when the previous one is no longer active.
     */
    private var authStatusJob: Job? = null
    /**
     * Parent of the observeSpaceApps coroutine only; it is replaced on each call so that the
     * earlier observation is cancelled first.
     */
    private var spaceAppJobs = Job()

    /**
     * Mavericks builds this ViewModel through this factory, which goes through Hilt and the
     * assisted Factory below.
     */
    companion object : MavericksViewModelFactory<AppListViewModel, AppListViewState>
    by HiltMavericksViewModelFactory(AppListViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<AppListViewModel, AppListViewState> {
        override fun create(initialState: AppListViewState): AppListViewModel
    }

    /** Lets the list's tasks in this package change the state. */
    internal fun updateState(reducer: AppListViewState.() -> AppListViewState) = setState(reducer)

    override fun handle(action: AppListAction) {
        when (action) {
            is AppListAction.UnBindApp -> handleUnBindApp(action)
            is AppListAction.MoveApp -> handleMoveApp(action)
            is AppListAction.OnEndDragging -> handleEndDragging()
            is AppListAction.OnStartDragging -> handleStartDragging()
            AppListAction.ExpendAppList -> handleExpendAppList()
            AppListAction.ListenCustomMethod -> observerCustomMethod()
            AppListAction.AutoLaunchApp -> handleAutoLaunchApp()
        }
    }


    /**
     * Serves calls from mini apps and answers each one through callback. The state is read once on
     * entry. An unknown method name never invokes callback.
     */
    internal suspend fun customMethodProvider(method: String, params: String?, callback: (Any?) -> Unit) {
        val state = awaitState()
        when (method) {
            "updateRoomConfig" -> {
                val spaceId = state.currentSpaceId
                val appRoomConfigContent =
                    params?.toAppRoomConfigContent()
                // Only a config for the space shown in the state is applied. For example, params
                // for room "!b" while the space is "!a" get callback(null) and nothing is added.
                if (appRoomConfigContent?.roomId != spaceId) {
                    callback.invoke(null)
                    return
                }
                val apps = appRoomConfigContent?.config?.shortcuts
                handleAddApp(apps)
                callback.invoke(null)
            }

            "getRoomConfig" -> {
                // Only id and type are exposed; the other five Shortcuts fields are sent as empty
                // strings. A missing config yields a RoomConfig built from a null list.
                callback.invoke(RoomConfig(state.config?.shortcuts?.map {
                    Shortcuts(it.id, it.type, "", "", "", "", "")
                }).toJson())
            }
        }
    }

    /**
     * addApp receives the state as it was when this was called, not a later one, and runs on Main
     * under spaceBizJobs.
     */
    private fun handleAddApp(apps: List<Shortcuts>?) {
        withState { appListViewState ->
            viewModelScope.launch(Dispatchers.Main + spaceBizJobs) {
                addApp(appListViewState, apps, this@AppListViewModel)
            }
        }
    }

    private fun handleAutoLaunchApp() {
        withState { appListViewState ->
            val spaceId = initialState.currentSpaceId ?: return@withState
            setState {
                copy(
                    launchAppConfig = appListViewState.launchAppConfig
                )
            }
            viewModelScope.launch(Dispatchers.Main + spaceBizJobs) {
                autoLaunchApp(this@AppListViewModel, spaceId, appListViewState)
            }
        }
    }

    private fun handleEndDragging() {

    }

    private fun handleExpendAppList() {
        withState { appListViewState ->
            val spaceId = initialState.currentSpaceId ?: return@withState
            // The new value is computed from the snapshot and set at once, so the UI flips before
            // expendAppList persists it. For example, true becomes false in state and false is
            // passed on.
            val expandApp = !appListViewState.isAppExpand
            setState {
                copy(isAppExpand = expandApp)
            }
            viewModelScope.launch(Dispatchers.Main + spaceBizJobs) {
                expendAppList(this@AppListViewModel, spaceId, expandApp)
            }
        }
    }

    private fun handleMoveApp(action: AppListAction.MoveApp) {
        withState { state ->
            session.sessionScope().launch(Dispatchers.Main + spaceBizJobs) {
                moveApp(state, action, this@AppListViewModel)
            }
        }
    }

    private fun handleStartDragging() {
        withState { state ->

        }
    }

    private fun handleUnBindApp(action: AppListAction.UnBindApp) {
        withState { state ->
            viewModelScope.launch(Dispatchers.Main + spaceBizJobs) {
                removeAppFromRoomConfig(action, state)
            }
        }
    }

    /**
     * Starts every observer for this ViewModel. myMxItem stays Loading until the user record is
     * available.
     */
    private fun initData() {
        session.toFlowSession().liveUser(
            session.myUserId
        ).setOnEach { optionalUser ->
            copy(myMxItem = optionalUser.getOrNull()?.toMatrixItem()?.let { Success(it) } ?: Loading<Nothing>())
        }
        observeAppConfigState()
        observerApps()
        observeEntryContentState()
    }

    /**
     * Runs only when initialState has a space id. The room lookups use session.getRoom, so an
     * unknown room skips its observers silently.
     */
    private fun observeAppConfigState() {
        val spaceId = initialState.currentSpaceId ?: return
        session.sessionScope().launch(Dispatchers.Main + spaceBizJobs) {
            // marketPlaceLink becomes null when the config is absent or fails to parse.
            session.appConfigService.getConfigsLiveData(
                "m.application", null
            ).distinctUntilChanged().asFlow().execute { async ->
                val appConfigContent = async()?.getOrNull()?.toModelOrNull<AppConfigContent>()
                copy(
                    marketPlaceLink = appConfigContent?.marketplacePage?.link
                )
            }
            // The expand flag defaults to true when there is no "m.app_expand" data or it has no
            // expanded field.
            session.getRoom(spaceId)?.accountDataService()
                ?.getLiveAccountDataEvent("m.app_expand")?.asFlow()
                ?.distinctUntilChanged()?.let { flow ->

                    flow.execute { async ->
                        val isExpand = async()?.getOrNull()?.content
                            ?.toModelOrNull<SpaceAppContent>()?.expanded ?: true
                        copy(
                            isAppExpand = isExpand
                        )
                    }
                }
            // A loaded event may still carry a null config. Any result that is not Success,
            // including failure, is shown as Loading.
            session.getRoom(spaceId)?.accountDataService()
                ?.getLiveAccountDataEvent("m.app_launched")?.asFlow()
                ?.distinctUntilChanged()?.let { flow ->

                    flow.execute { async ->
                        if (async is Success) {
                            val launchAppConfig = async().getOrNull()?.content
                                ?.toModelOrNull<LaunchAppConfig>()
                            copy(
                                launchAppAccountData = Success(launchAppConfig)
                            )
                        } else {
                            copy(
                                launchAppAccountData = Loading<LaunchAppConfig>()
                            )
                        }
                    }
                }
            // A missing launchapp state event maps to Success(null), which lets consumers tell
            // "loaded, nothing configured" apart from still loading.
            session.getRoom(spaceId)?.toFlowRoom()
                ?.getStateEvent("m.room.config.launchapp", QueryStringValue.IsEmpty)
                ?.distinctUntilChanged()
                ?.mapOptional { event ->
                    event.content.toModelOrNull<LaunchAppContent>()
                }?.setOnEach { launchAppContent ->
                    if (launchAppContent.hasValue()) {
                        copy(launchAppConfig = Success(launchAppContent.get().config))
                    } else {
                        copy(launchAppConfig = Success(null))
                    }
                }
            // A null isNewUser also skips loadAppConfig.
            if (session.sessionParams.credentials.isNewUser == false) {
                viewModelScope.launch(Dispatchers.Main + spaceBizJobs) {
                    loadAppConfig()
                }
            }
        }
    }

    /**
     * On each "m.room.config.app" event, the shortcuts are mapped to summaries and then refreshed.
     * An absent or unparsable event clears apps but keeps the previous config. Collection runs in
     * viewModelScope without spaceBizJobs, so it continues past onDestroy until the ViewModel is
     * cleared.
     */
    private fun observeConfigStateEvent() {
        val spaceId = initialState.currentSpaceId ?: return
        session.getRoom(spaceId)?.toFlowRoom()?.getStateEvent(
            "m.room.config.app", QueryStringValue.IsEmpty
        )?.onEach { optionalEvent ->
            val roomConfigResp = optionalEvent.getOrNull()?.content.toModelOrNull<RoomConfigResp>()
            if (roomConfigResp != null) {
                setState {
                    // One synchronous room lookup is made per shortcut id inside the reducer.
                    val appService = session.getRoom(spaceId)?.roomSummaryDataSource
                    val appSummaries = roomConfigResp.config?.shortcuts
                        ?.map { it.toAppSummary() }
                        ?.map { summary ->
                            // Prefer the summary already known to the room, if any
                            appService?.fetchAppsSync(listOf(summary.id))?.firstOrNull() ?: summary
                        } ?: emptyList()
                    copy(config = roomConfigResp.config, apps = appSummaries)
                }
                // Waits until the reducer above has been applied, so that updateAppSummaries reads
                // the new config.
                awaitState()
                tryUpdateAppSummaries()
            } else {
                setState { copy(apps = emptyList()) }
            }
        }?.launchIn(viewModelScope)
    }

    /**
     * enable is true only when spaceAppEnable is exactly true; missing or unparsable preferences
     * disable it.
     */
    private fun observeEntryContentState() {
        session.sessionScope().launch(Dispatchers.Main + spaceBizJobs) {
            session.toFlowSession().liveUserAccountData("m.preferences.entry").execute { async ->
                val entryContent = async()?.getOrNull()?.content.toModelOrNull<EntryContent>()
                copy(
                    enable = entryContent?.spaceAppEnable == true
                )
            }
        }
    }

    /**
     * Cancels any running space-app observation before starting another. The inner call resolves
     * to the two-argument observeSpaceApps, not to this method.
     */
    internal fun observeSpaceApps() {
        withState { state ->
            val spaceId = initialState.currentSpaceId ?: return@withState
            spaceAppJobs.cancel()
            spaceAppJobs = Job()
            viewModelScope.launch(Dispatchers.Main + spaceAppJobs) {
                observeSpaceApps(state, spaceId)
            }
        }
    }

    /**
     * The collector is launched in viewModelScope, so only the room lookup runs under
     * spaceBizJobs; onDestroy does not stop the collector. If the room is unknown, nothing is
     * observed.
     */
    private fun observeSpacePower() {
        val spaceId = initialState.currentSpaceId ?: return
        viewModelScope.launch(Dispatchers.Main + spaceBizJobs) {
            val room = session.getRoom(spaceId) ?: return@launch
            PowerLevelsFlowFactory(room).createFlow()
                .onEach { powerLevelsWrapper ->
                    applyPowerLevels(powerLevelsWrapper)
                }.launchIn(viewModelScope)
        }
    }

    private fun observerApps() {
        observeSpacePower()
        observeConfigStateEvent()
    }

    /**
     * Registers this ViewModel as the provider on MiniAppManager. Any result that is not a String,
     * including null, reaches the mini app as "".
     */
    private fun observerCustomMethod() {
        MiniAppManager.setCustomMethodProvider { method, params, callback ->
            customMethodProvider(method, params) { callback(it as? String ?: "") }
        }
    }

    private fun observerOpenPlatformAuthStatus() {
        // 监听授权结果
        if (authStatusJob?.isActive == true) return
        authStatusJob = viewModelScope.launch(Dispatchers.Main + spaceBizJobs) {
            MiniAppManager.authStatus.asFlow()
                .collect { authState ->
                    AppListViewModelAuthStatusCollector(this@AppListViewModel).emit(authState)
                }
        }
    }

    /**
     * Unauthorized sessions wait for auth status through the collector instead of fetching
     * summaries.
     */
    private fun tryUpdateAppSummaries() {
        if (!MiniAppManager.isAuthorized()) {
            observerOpenPlatformAuthStatus()
        } else {
            updateAppSummaries()
        }
    }


    internal fun updateAppSummaries() {
        withState { state ->
            val spaceId = initialState.currentSpaceId ?: return@withState
            // A missing or empty shortcut list does nothing. Shortcuts with a null or blank id are
            // dropped; for example, ids "a", "" and null leave only "a".
            state.config?.shortcuts?.takeIf { it.isNotEmpty() }?.let { shortcuts ->
                val apps = shortcuts.filter {
                    !it.id.isNullOrBlank()
                }
                viewModelScope.launch(Dispatchers.Main + spaceBizJobs) {
                    // Resolves to the two-argument updateAppSummaries overload, not to this
                    // method.
                    updateAppSummaries(spaceId, apps)
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A job cancelled by onDestroy is replaced so that a recreated lifecycle can launch work
        // again. initData then registers its observers again on each onCreate.
        if (spaceBizJobs.isCancelled) spaceBizJobs = Job()
        initData()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Both job groups are cancelled here, but collectors launched directly in viewModelScope
        // keep running.
        spaceBizJobs.cancel()
        spaceAppJobs.cancel()
    }

    /**
     * Only spaceBizJobs is cancelled here; spaceAppJobs is left to onDestroy.
     */
    override fun onCleared() {
        spaceBizJobs.cancel()
        super.onCleared()
    }
}

// Parses a JSON value into the given model, logging and returning null on failure
private inline fun <reified T> Any?.toModelOrNull(): T? {
    // The adapter is looked up by the erased class, so the generic parameters of T are not seen.
    // Any Throwable during conversion is logged and turned into null.
    val adapter = MoshiProvider.providesMoshi().adapter(T::class.java)
    return try {
        adapter.fromJsonValue(this)
    } catch (e: Throwable) {
        Timber.e(e, "To model failed : $e")
        null
    }
}
