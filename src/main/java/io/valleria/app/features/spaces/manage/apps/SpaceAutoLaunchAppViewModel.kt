/*
 * Lets a user pick which app in a space launches automatically, and stores that choice as a room
 * state event. On creation the view model starts observing three things about the space: its
 * summary, its app configuration event and its launch-app event. The configuration supplies the
 * shortcut ids whose app summaries fill asyncAppList, while the launch-app event preselects an
 * app. SelectedApp actions toggle the selection in state, and Save writes the current selection
 * back as a launch-app state event, wrapping the send in ShowLoading and HideLoading view events.
 */
package io.valleria.app.features.spaces.manage.apps

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.LaunchAppConfig
import io.valleria.chat.api.session.room.model.LaunchAppContent
import io.valleria.chat.api.session.room.model.RoomConfig
import io.valleria.chat.api.session.room.model.RoomConfigResp
import io.valleria.common.di.MoshiProvider
import io.valleria.core.base.EventViewModel
import io.valleria.services.extensions.getRoom
import io.valleria.services.flow.mapOptional
import io.valleria.services.flow.toFlowRoom
import timber.log.Timber
import io.valleria.core.error.ErrorFormatter
import io.valleria.chat.api.session.room.model.RoomSummary
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpaceAutoLaunchAppViewModel(
    val initialState: SpaceAutoLaunchAppViewState,
    private val session: Session,
    private val errorFormatter: ErrorFormatter,
) : EventViewModel<SpaceAutoLaunchAppViewState, SpaceAutoLaunchAppViewAction, SpaceAutoLaunchAppViewEvents>(
    initialState
) {

    interface Factory : AssistedViewModelFactory<SpaceAutoLaunchAppViewModel, SpaceAutoLaunchAppViewState> {
        override fun create(initialState: SpaceAutoLaunchAppViewState): SpaceAutoLaunchAppViewModel
    }

    /**
     * Mavericks obtains instances through Hilt by delegating to HiltMavericksViewModelFactory,
     * which builds them via the assisted Factory above.
     */
    companion object :
        MavericksViewModelFactory<SpaceAutoLaunchAppViewModel, SpaceAutoLaunchAppViewState> by HiltMavericksViewModelFactory(
            SpaceAutoLaunchAppViewModel::class.java
        )

    /**
     * Holds the single running app-summary collection, so that a newer configuration replaces the
     * older observation instead of running beside it.
     */
    private var appsJob: Job? = null

    init {
        // Observation must start before any action is handled, so that the list and the current
        // launch app are filled from room state.
        observeSpaceAppConfig()
    }

    override fun handle(action: SpaceAutoLaunchAppViewAction): Unit = withState { state ->
        when (action) {
            SpaceAutoLaunchAppViewAction.Save -> handleSaveLaunchApp()
            is SpaceAutoLaunchAppViewAction.SelectedApp -> {
                // Acts as a toggle: choosing the app that is already selected clears selectAppId,
                // and any other choice replaces both the id and the type.
                if (state.selectAppId == action.appSummary?.id)
                    setState { copy(selectAppId = null) }
                else
                    setState {
                        copy(selectAppId = action.appSummary?.id,selectAppType = action.appSummary?.type)
                    }
            }
        }
    }

    private fun handleSaveLaunchApp() = withState { state ->
        viewModelScope.launch {
            // The loading indicator is shown before the room lookup, and every path below ends in
            // exactly one HideLoading.
            _viewEvents.post(SpaceAutoLaunchAppViewEvents.ShowLoading)

            runCatching {
                // If the space room is not found, nothing is sent, yet the block still completes
                // normally, so HideLoading(true) is posted.
                session.getRoom(state.spaceId)?.run {
                    callState.run {
                        val obj = LaunchAppContent(
                            config = LaunchAppConfig(
                                appId = state.selectAppId,
                                type = state.selectAppType,
                                null
                            )
                        )
                        sendStateEvent(
                            "m.room.config.launchapp",
                            "",
                            MoshiProvider.providesMoshi().adapter(LaunchAppContent::class.java)
                                .toJsonValue(obj) as Map<String, Any>

                        )
                    }
                }

            }.onFailure { error ->
                _viewEvents.post(
                    SpaceAutoLaunchAppViewEvents.HideLoading(
                        false,
                        errorFormatter.format(error)
                    )
                )
            }.onSuccess {
                // HideLoading carries a success flag and, on failure, the message built by
                // errorFormatter.
                _viewEvents.post(
                    SpaceAutoLaunchAppViewEvents.HideLoading(
                        true,
                        null
                    )
                )
            }
        }
    }

    private fun observeRooApps(roomId: String?, config: RoomConfig?) {
        // The previous collection is cancelled first, even when the new arguments lead to an early
        // return.
        appsJob?.cancel()
        if (roomId == null) return
        appsJob = viewModelScope.launch {

            if (config == null) {
                return@launch
            }

            // Shortcuts with a null or blank id are dropped; when the list of shortcuts itself is
            // null, the coroutine ends and asyncAppList keeps its last value.
            val validApps = config.shortcuts?.filter { !it.id.isNullOrBlank() } ?: return@launch
            val ids = validApps.map { it.id!! }

            // Each emission from observeAppSummaries rebuilds the whole list. For example, with
            // ids [a, b, c] and incoming apps [c, x, a], indexMap gives a→0 and c→2, and x gets
            // Int.MAX_VALUE, so the result is [a, c, x].
            session.getRoom(roomId)?.toFlowRoom()?.observeAppSummaries(ids)?.collect { apps ->
                setState {
                    // Apps follow the order of the configured shortcuts; unknown ids go last
                    val indexMap = ids.withIndex().associate { it.value to it.index }

                    // Apps for which checkApp returns false are removed before sorting.
                    val sorted = apps.filter { it.checkApp() }
                        .sortedBy { indexMap[it.id] ?: Int.MAX_VALUE }

                    copy(asyncAppList = Success(sorted))
                }

            }
        }

    }

    private fun observeSpaceAppConfig() {

        // When the space room cannot be resolved, no observation starts and the state keeps its
        // initial values.
        session.getRoom(initialState.spaceId)?.toFlowRoom()?.let { flowRoom ->

            flowRoom.getSummary().onEach {
                setState { copy(roomSummary = it.getOrNull()) }
            }.launchIn(viewModelScope)

            flowRoom.getStateEvent("m.room.config.app", QueryStringValue.IsEmpty)
                .onEach { event ->
                    val content = event.getOrNull()?.content
                    val adapter = MoshiProvider.providesMoshi().adapter(RoomConfigResp::class.java)
                    val config = try {
                        // A missing event gives null content; that case, like a parse failure,
                        // takes the else branch below.
                        adapter.fromJsonValue(content)
                    } catch (e: Throwable) {
                        Timber.e(e, "To model failed : $e")
                        null
                    }
                    if (config != null) {
                        observeRooApps(
                            initialState.spaceId,
                            config.config
                        )
                    } else {

                        // Without a usable configuration, the running app observation is stopped
                        // and the list is shown as empty rather than left stale.
                        appsJob?.cancel()
                        setState { copy(asyncAppList = Success(emptyList())) }
                    }
                }.launchIn(viewModelScope)

            viewModelScope.launch {
                runCatching {
                    // distinctUntilChanged ignores re-emissions of an equal event, and runCatching
                    // keeps a failure while collecting from escaping the coroutine.
                    flowRoom.getStateEvent("m.room.config.launchapp", QueryStringValue.IsEmpty).distinctUntilChanged()
                        .mapOptional {
                            val content = it.content
                            val adapter = MoshiProvider.providesMoshi().adapter(LaunchAppContent::class.java)
                            try {
                                adapter.fromJsonValue(content)
                            } catch (e: Throwable) {
                                Timber.e(e, "To model failed : $e")
                                null
                            }
                        }.setOnEach { launch ->
                            if (launch.hasValue()) {
                                // The stored app id and type become the preselected values,
                                // overriding any selection the user has not yet saved.
                                val conf = launch.get()
                                copy(
                                    selectAppId = conf.config.appId,
                                    selectAppType = conf.config.type
                                )
                            } else {
                                // An absent or unparseable launch-app event clears the selected
                                // id.
                                copy(selectAppId = null)
                            }
                        }
                }

            }

        }
    }
}
