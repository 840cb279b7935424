/*
 * Builds the list of room directories the user can pick. On creation it reads the user-added
 * servers, marks the list as loading, and fetches the homeserver's third-party protocols once. The
 * list is built only after those protocols arrive; a failure leaves the list in Fail. Adding a
 * server trims the typed name and probes it with a one-room public rooms request. Adding and
 * removing both go through saveServers, which persists the set, updates the state, and rebuilds
 * the list.
 */
package io.valleria.app.features.roomdirectory.picker

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.home.UiStateRepository
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.roomdirectory.PublicRoomsParams
import io.valleria.chat.api.session.room.model.roomdirectory.ThirdPartyProtocol
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch

/**
 * Lists the room directories the user can pick (the homeserver's own, its bridged networks', and
 * the servers the user added) and adds a server by its name once its room list answers.
 */
class RoomDirectoryPickerViewModel(
    initialState: RoomDirectoryPickerViewState,
    private val session: Session,
    private val uiStateRepository: UiStateRepository,
    private val stringProvider: StringProvider,
    private val roomDirectoryListCreator: RoomDirectoryListCreator
) : MavericksViewModel<RoomDirectoryPickerViewState>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomDirectoryPickerViewModel, RoomDirectoryPickerViewState> {
        override fun create(initialState: RoomDirectoryPickerViewState): RoomDirectoryPickerViewModel
    }

    companion object : MavericksViewModelFactory<RoomDirectoryPickerViewModel, RoomDirectoryPickerViewState> by HiltMavericksViewModelFactory(
        RoomDirectoryPickerViewModel::class.java
    )

    /**
     * Null until the protocol fetch returns, and it stays null if the fetch fails. While it is
     * null, computeDirectories does nothing.
     */
    private var thirdPartyProtocols: Map<String, ThirdPartyProtocol>? = null

    init {
        // The saved servers are read before the fetch starts, so the first list built already
        // includes them.
        setState { copy(customHomeservers = uiStateRepository.getUserDefinedRoomDirectoryServers(), asyncDirectories = Loading()) }
        viewModelScope.launch {
            try {
                thirdPartyProtocols = session.roomService.getThirdPartyProtocols()
                // Reads the latest state, so servers added or removed while the protocols were
                // loading are included.
                withState { computeDirectories(it.customHomeservers) }
            } catch (failure: Throwable) {
                // Catches a failure of either the fetch or the list building. The list then shows
                // an error, but the add-server field still works.
                setState { copy(asyncDirectories = Fail(failure)) }
            }
        }
    }

    fun handle(action: RoomDirectoryPickerAction) {
        when (action) {
            is RoomDirectoryPickerAction.SetServerUrl -> setState { copy(enteredServer = action.url, addServerError = null) }
            RoomDirectoryPickerAction.AddServer -> addServer()
            is RoomDirectoryPickerAction.RemoveServer -> withState { state -> saveServers(state.customHomeservers - action.server) }
        }
    }

    private fun addServer() = withState { state ->
        val server = state.enteredServer.trim()
        // The name is trimmed first, so a name made only of spaces gets the empty-name error and
        // no request is sent.
        if (server.isEmpty()) {
            setState { copy(addServerError = stringProvider.getString(R.string.directory_add_a_new_server_error_empty)) }
            return@withState
        }
        // addingServer disables the field and the button until the probe ends, whether it succeeds
        // or fails.
        setState { copy(addingServer = true, addServerError = null) }
        viewModelScope.launch {
            // A server is added once its public room list answers.
            try {
                // Only whether this call succeeds matters; its result is dropped, and limit = 1
                // keeps the request small.
                session.roomService.getPublicRooms(PublicRoomsParams(limit = 1), server)
                setState { copy(addingServer = false, enteredServer = "") }
                // Adding a name already in the set gives the same set.
                withState { saveServers(it.customHomeservers + server) }
            } catch (failure: Throwable) {
                // The trimmed name is put into the error message. The typed text stays in the
                // field so it can be corrected.
                setState { copy(addingServer = false, addServerError = stringProvider.getString(R.string.directory_add_a_new_server_error, server)) }
            }
        }
    }

    /**
     * Persists the set first, then updates the state, then rebuilds the list from the set passed
     * in rather than from the state.
     */
    private fun saveServers(servers: Set<String>) {
        uiStateRepository.setUserDefinedRoomDirectoryServers(servers)
        setState { copy(customHomeservers = servers) }
        computeDirectories(servers)
    }

    private fun computeDirectories(customHomeservers: Set<String>) {
        // Before the protocols are known, this returns without changes, so asyncDirectories stays
        // Loading or Fail.
        val protocols = thirdPartyProtocols ?: return
        setState { copy(asyncDirectories = Success(roomDirectoryListCreator.computeDirectories(protocols, customHomeservers))) }
    }
}
