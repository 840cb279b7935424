/*
 * Keeps the state of the room's addresses. Three flows feed it from creation: the room summary,
 * the m.room.canonical_alias state and the power levels. The local aliases are fetched once and
 * again after each change. Published addresses change only by sending a whole new
 * m.room.canonical_alias content built from the current state. These changes run through request,
 * which brackets them with isLoading and ends them with a Success or Failure event. Adding a local
 * alias is handled by itself, so an address that is already taken shows as an error on the field.
 */
package io.valleria.app.features.roomprofile.alias

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.powerlevel.PowerLevelsFlowFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.alias.RoomAliasError
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.common.network.failure.Failure
import io.valleria.core.base.EventViewModel
import io.valleria.services.flow.toFlowRoom
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import powerlevels.PowerLevelsEvaluator

/**
 * The room's addresses: the published ones (its m.room.canonical_alias state: the main address and
 * the others) and the local ones (in the directory of the user's homeserver), added and removed.
 */
class RoomAliasViewModel(
    initialState: RoomAliasViewState,
    private val session: Session
) : EventViewModel<RoomAliasViewState, RoomAliasAction, RoomAliasViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomAliasViewModel, RoomAliasViewState> {
        override fun create(initialState: RoomAliasViewState): RoomAliasViewModel
    }

    companion object : MavericksViewModelFactory<RoomAliasViewModel, RoomAliasViewState> by HiltMavericksViewModelFactory(RoomAliasViewModel::class.java)

    private val room = session.roomService.get(initialState.roomId)

    init {
        setState { copy(homeServerName = session.myUserId.substringAfter(':')) }
        if (room != null) {
            @Suppress("UNCHECKED_CAST")
            (room.getLifecycle() as LiveData<RoomSummary?>).asFlow()
                .onEach { summary -> if (summary != null) setState { copy(roomSummary = Success(summary)) } }
                .launchIn(viewModelScope)
            // A missing event or content gives no main address and an empty list. An empty alias
            // string counts as no main address, and non-string entries in alt_aliases are dropped.
            room.toFlowRoom().getStateEvent(CANONICAL_ALIAS, QueryStringValue.IsEmpty)
                .onEach { event ->
                    val content = event.getOrNull()?.content
                    setState {
                        copy(
                            canonicalAlias = (content?.get("alias") as? String)?.takeIf { it.isNotEmpty() },
                            alternativeAliases = (content?.get("alt_aliases") as? List<*>).orEmpty().filterIsInstance<String>()
                        )
                    }
                }
                .launchIn(viewModelScope)
            // canChangeCanonicalAlias follows every power level change.
            PowerLevelsFlowFactory(room).createFlow()
                .onEach { setState { copy(canChangeCanonicalAlias = PowerLevelsEvaluator(it).canSendState(session.myUserId, true, CANONICAL_ALIAS)) } }
                .launchIn(viewModelScope)
            fetchLocalAliases()
        }
    }

    override fun handle(action: RoomAliasAction) {
        when (action) {
            is RoomAliasAction.SetNewPublishedAlias -> setState { copy(newPublishedAlias = action.value) }
            // The typed text is trimmed before publishing; the field is cleared only once the send
            // has succeeded.
            RoomAliasAction.PublishNewAlias -> withState { publish(it, it.newPublishedAlias.trim()) }
            is RoomAliasAction.PublishAlias -> withState { publish(it, action.alias) }
            is RoomAliasAction.UnpublishAlias -> withState { state ->
                updateCanonicalAlias(state.canonicalAlias?.takeIf { it != action.alias }, state.alternativeAliases - action.alias)
            }
            is RoomAliasAction.SetCanonicalAlias -> withState { state ->
                // The old main address stays published among the others.
                val others = (listOfNotNull(state.canonicalAlias) + state.alternativeAliases).distinct().filter { it != action.alias }
                // With main #a and others [#b, #c], setting #b gives main #b and others [#a, #c].
                // Setting null keeps all three among the others. distinct removes a main address
                // that was also listed among the others.
                updateCanonicalAlias(action.alias, others)
            }
            is RoomAliasAction.SetNewLocalAliasLocalPart -> setState { copy(newLocalAliasPart = action.value, newLocalAliasError = null) }
            RoomAliasAction.AddLocalAlias -> addLocalAlias()
            is RoomAliasAction.RemoveLocalAlias -> removeLocalAlias(action.alias)
            RoomAliasAction.Retry -> fetchLocalAliases()
        }
    }

    private fun fetchLocalAliases() {
        val room = room ?: return
        // Loading is set before the fetch, so a retry shows the loading row again.
        setState { copy(localAliases = Loading()) }
        viewModelScope.launch {
            try {
                val aliases = room.aliasService.getRoomAliases()
                setState { copy(localAliases = Success(aliases)) }
            } catch (failure: Throwable) {
                setState { copy(localAliases = Fail(failure)) }
            }
        }
    }

    private fun publish(state: RoomAliasViewState, alias: String) {
        // Empty or already published addresses are ignored without a request.
        if (alias.isEmpty() || alias in state.allPublishedAliases()) return
        // With no main address, the new one becomes the main address; otherwise it is appended to
        // the others.
        if (state.canonicalAlias == null) {
            updateCanonicalAlias(alias, state.alternativeAliases, clearNewPublishedAlias = true)
        } else {
            updateCanonicalAlias(state.canonicalAlias, state.alternativeAliases + alias, clearNewPublishedAlias = true)
        }
    }

    private fun updateCanonicalAlias(canonicalAlias: String?, alternativeAliases: List<String>, clearNewPublishedAlias: Boolean = false) = request {
        updateCanonicalAliasNow(canonicalAlias, alternativeAliases)
        // Runs only if the send did not throw, so a failed publish keeps the typed text for
        // another try.
        if (clearNewPublishedAlias) setState { copy(newPublishedAlias = "") }
    }

    private fun addLocalAlias() = withState { state ->
        val room = room ?: return@withState
        val localPart = state.newLocalAliasPart.trim()
        // A blank local part sets the blank error on the field and sends nothing.
        if (localPart.isEmpty()) {
            setState { copy(newLocalAliasError = RoomAliasError.AliasIsBlank) }
            return@withState
        }
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                room.aliasService.addAlias(localPart)
                setState { copy(isLoading = false, newLocalAliasPart = "") }
                // The field is cleared and the list is fetched again, which sets the local list
                // back to Loading.
                fetchLocalAliases()
            } catch (failure: Throwable) {
                // The homeserver answers an address that another room holds with a conflict.
                if (failure is Failure.ServerError && failure.httpCode == 409) {
                    setState { copy(isLoading = false, newLocalAliasError = RoomAliasError.AliasNotAvailable) }
                } else {
                    setState { copy(isLoading = false) }
                    _viewEvents.post(RoomAliasViewEvents.Failure(failure))
                }
            }
        }
    }

    private fun removeLocalAlias(alias: String) = withState { state ->
        val room = room ?: return@withState
        // Uses the state read when the removal was asked for.
        request {
            // A published address that no longer exists is unpublished first.
            if (alias in state.allPublishedAliases()) {
                // If unpublishing throws, the delete is not attempted and request reports the
                // failure.
                updateCanonicalAliasNow(state.canonicalAlias?.takeIf { it != alias }, state.alternativeAliases - alias)
            }
            room.aliasService.deleteAlias(alias)
            fetchLocalAliases()
        }
    }

    private suspend fun updateCanonicalAliasNow(canonicalAlias: String?, alternativeAliases: List<String>) {
        // alt_aliases is always sent, possibly empty. The alias key is sent only when there is a
        // main address, so passing null removes it.
        val content = mutableMapOf<String, Any>("alt_aliases" to alternativeAliases)
        canonicalAlias?.let { content["alias"] = it }
        room?.callState?.sendStateEvent(CANONICAL_ALIAS, "", content)
    }

    /**
     * Marks loading, runs the block in viewModelScope and, whichever way it ends, clears loading
     * before posting Success or Failure.
     */
    private fun request(block: suspend () -> Unit) {
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                block()
                setState { copy(isLoading = false) }
                _viewEvents.post(RoomAliasViewEvents.Success)
            } catch (failure: Throwable) {
                setState { copy(isLoading = false) }
                _viewEvents.post(RoomAliasViewEvents.Failure(failure))
            }
        }
    }
}

/**
 * The state event type used to read, check permission for and write the published addresses.
 */
private const val CANONICAL_ALIAS = "m.room.canonical_alias"
