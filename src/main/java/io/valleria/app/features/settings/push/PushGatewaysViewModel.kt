/*
 * Holds the account's pushers as an Async list loaded from the pushers service, and removes one on
 * request. The list is loaded at creation and again after a successful removal. A failed removal
 * leaves the list as it was and posts RemovePusherFailed instead.
 */
package io.valleria.app.features.settings.push

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.pushers.Pusher
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.launch

/**
 * Uninitialized until the first load starts, then Loading, Success or Fail as set by execute.
 */
data class PushGatewayViewState(
    val pushGateways: Async<List<Pusher>> = Uninitialized,
) : MavericksState

sealed interface PushGatewayAction : ViewMarker {
    data object Refresh : PushGatewayAction
    data class RemovePusher(val pusher: Pusher) : PushGatewayAction
}

sealed interface PushGatewayViewEvents : BaseMarker {
    data class RemovePusherFailed(val cause: Throwable) : PushGatewayViewEvents
}

/** The push gateways of the account, as the homeserver lists them; removes one. */
class PushGatewaysViewModel(
    initialState: PushGatewayViewState,
    private val session: Session,
) : EventViewModel<PushGatewayViewState, PushGatewayAction, PushGatewayViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<PushGatewaysViewModel, PushGatewayViewState> {
        override fun create(initialState: PushGatewayViewState): PushGatewaysViewModel
    }

    companion object : MavericksViewModelFactory<PushGatewaysViewModel, PushGatewayViewState> by HiltMavericksViewModelFactory(
        PushGatewaysViewModel::class.java
    )

    init {
        refresh()
    }

    override fun handle(action: PushGatewayAction) {
        when (action) {
            PushGatewayAction.Refresh -> refresh()
            is PushGatewayAction.RemovePusher -> viewModelScope.launch {
                runCatching { session.pushersService().removePusher(action.pusher) }
                    .onSuccess { refresh() }
                    .onFailure { _viewEvents.post(PushGatewayViewEvents.RemovePusherFailed(it)) }
            }
        }
    }

    private fun refresh() {
        // execute sets Loading, then Success with the list or Fail with the error. retainValue
        // keeps the previous list inside those states instead of dropping it.
        suspend { session.pushersService().getPushers() }.execute(retainValue = PushGatewayViewState::pushGateways) { copy(pushGateways = it) }
    }
}
