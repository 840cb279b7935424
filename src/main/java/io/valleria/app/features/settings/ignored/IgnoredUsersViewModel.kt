/*
 * The state follows the account data through a flow collected for the view model's life. UnIgnore
 * writes a new list and, on success, sets the state at once. A failure becomes a Failure view
 * event and leaves the list unchanged.
 */
package io.valleria.app.features.settings.ignored

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.services.flow.toFlowSession
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** The users the account ignores, by id, as its account data lists them. */
data class IgnoredUsersViewState(val ignoredUserIds: List<String> = emptyList()) : MavericksState

sealed interface IgnoredUsersAction : ViewMarker {
    data class UnIgnore(val userId: String) : IgnoredUsersAction
}

sealed interface IgnoredUsersViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable) : IgnoredUsersViewEvents
}

/** Lists the ignored users (account data [IGNORED_USERS_TYPE]); un-ignoring one writes the list without them. */
class IgnoredUsersViewModel(
    initialState: IgnoredUsersViewState,
    private val session: Session,
) : EventViewModel<IgnoredUsersViewState, IgnoredUsersAction, IgnoredUsersViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<IgnoredUsersViewModel, IgnoredUsersViewState> {
        override fun create(initialState: IgnoredUsersViewState): IgnoredUsersViewModel
    }

    companion object : MavericksViewModelFactory<IgnoredUsersViewModel, IgnoredUsersViewState> by HiltMavericksViewModelFactory(
        IgnoredUsersViewModel::class.java
    ) {
        const val IGNORED_USERS_TYPE = "m.ignored_user_list"
    }

    init {
        session.toFlowSession().liveUserAccountData(IGNORED_USERS_TYPE)
            .onEach { event ->
                val ids = (event.getOrNull()?.content?.get("ignored_users") as? Map<*, *>)?.keys?.map { it.toString() }.orEmpty()
                // Sorted so that the order does not depend on the map's key order.
                setState { copy(ignoredUserIds = ids.sorted()) }
            }
            .launchIn(viewModelScope)
    }

    override fun handle(action: IgnoredUsersAction) {
        when (action) {
            is IgnoredUsersAction.UnIgnore -> withState { state ->
                val remaining = state.ignoredUserIds - action.userId
                viewModelScope.launch {
                    runCatching {
                        // Each remaining id maps to an empty object, the same shape that the flow
                        // reads back as keys.
                        session.accountDataService().updateUserAccountData(IGNORED_USERS_TYPE, mapOf("ignored_users" to remaining.associateWith { emptyMap<String, Any>() }))
                    }
                        .onSuccess { setState { copy(ignoredUserIds = remaining) } }
                        .onFailure { _viewEvents.post(IgnoredUsersViewEvents.Failure(it)) }
                }
            }
        }
    }
}
