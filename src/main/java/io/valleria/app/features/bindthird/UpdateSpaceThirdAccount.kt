/*
 * Writes the space's third-party account to the "m.room.config.twitter" state event with an empty
 * state key. A missing account, or one that does not convert, sends MoshiTypes.emptyParams
 * instead.
 */
package io.valleria.app.features.bindthird

import io.valleria.chat.api.session.room.model.ThirdAccountContent
import io.valleria.common.di.MoshiProvider
import io.valleria.common.utils.MoshiTypes
import io.valleria.services.extensions.getRoom
import kotlinx.coroutines.launch

fun BindThirdViewModel.updateSpaceThirdAccount(
    state: BindThirdState,
    account: Map<String, Any?>?,
) = viewModelScope.launch {
    runCatching {
        _viewEvents.emit(BindThirdEvents.ShowLoading)
        // A missing room or callState ends the block with a null result, so the success branch
        // runs and no event is sent.
        val room = session.getRoom(state.spaceId) ?: return@runCatching null
        val callState = room.callState
        callState ?: return@runCatching null
        val map =
            account?.toThirdAccountContent()?.let {
                MoshiProvider.providesMoshi().adapter(ThirdAccountContent::class.java)
                    .toJsonValue(it) as Map<String, @JvmSuppressWildcards Any>
            } ?: MoshiTypes.emptyParams
        callState.sendStateEvent(
            "m.room.config.twitter", "", map
        )
    }.onFailure {
        _viewEvents.emit(BindThirdEvents.HideLoading)
        _viewEvents.emit(BindThirdEvents.Failure(it))
    }.onSuccess {
        // This runs as well when nothing was sent because the room or callState was missing, so
        // loading is still hidden.
        _viewEvents.emit(BindThirdEvents.HideLoading)
    }
}
