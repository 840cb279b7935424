/*
 * Moves one app by delta positions. The displayed list is reordered and pushed into the view state
 * first, then the config's shortcut list is reordered the same way and sent as the room's app
 * config state event.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.chat.api.session.room.model.RoomConfig
import io.valleria.chat.api.session.room.model.RoomConfigResp
import io.valleria.common.di.MoshiProvider
import io.valleria.services.extensions.getRoom

internal suspend fun moveApp(
    stateValue: AppListViewState,
    action: AppListAction.MoveApp,
    viewModel: AppListViewModel
) {
    val apps = stateValue.apps.toMutableList()
    var index = apps.indexOfFirst { it.id == action.appId }
    val removeAt = apps.removeAt(index)
    // Delta applies to the list after removal: with [a, b, c], moving a by 2 removes it to leave
    // [b, c], then inserts it at 2, giving [b, c, a].
    index += action.delta
    apps.add(index, removeAt)
    viewModel.updateState {
        copy(apps = apps)
    }
    val shortcuts = stateValue.config?.shortcuts?.toMutableList()
    var shortcutIndex = shortcuts?.indexOfFirst { it.id == action.appId } ?: -1
    val remove = shortcuts?.removeAt(shortcutIndex)
    if (remove != null) {
        shortcutIndex += action.delta
        shortcuts?.add(shortcutIndex, remove)
    }
    val callState = stateValue.currentSpaceId?.let { viewModel.session.getRoom(it) }?.getCallState()
    callState?.let {
        val json = MoshiProvider.providesMoshi().adapter(RoomConfigResp::class.java)
            .toJsonValue(RoomConfigResp(RoomConfig(shortcuts = shortcuts)))
        it.sendStateEvent("m.room.config.app", "", json as Map<String, Any>)
    }
}
