/*
 * Adds apps when the new shortcut list differs from the stored room config by exactly one entry.
 * It inserts each shortcut as an app summary into the space room's summary data source, then sends
 * the full list as the room's app config state event. Any thrown error is only logged.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.chat.api.session.room.model.RoomConfig
import io.valleria.chat.api.session.room.model.RoomConfigResp
import io.valleria.chat.api.session.room.model.Shortcuts
import io.valleria.common.di.MoshiProvider
import io.valleria.services.extensions.getRoom
import timber.log.Timber
import mapper.toAppSummary
import kotlin.math.abs

internal suspend fun addApp(state: AppListViewState, apps: List<Shortcuts>?, viewModel: AppListViewModel) {
    try {
        val config = state.config
        val size = config?.shortcuts?.size ?: 0
        val count = apps?.size ?: 0
        // A null list counts as zero. With 3 stored shortcuts, 4 or 2 incoming go ahead, but 3 or
        // 5 return early without writing anything.
        if (abs(size - count) != 1) {
            // nothing to update
            return
        }
        // update the apps
        val roomSession = viewModel.session.getRoom(state.currentSpaceId!!)
        val directory = roomSession?.roomSummaryDataSource
        if (roomSession != null && directory != null) {
            apps?.let {
                it.forEach { shortcut ->
                    directory.insertApp(shortcut.toAppSummary(), true)
                }
            }
        }
        // update the room config
        val callState = viewModel.session.getRoom(state.currentSpaceId)?.getCallState()
        callState?.let {
            val json = MoshiProvider.providesMoshi().adapter(RoomConfigResp::class.java)
                .toJsonValue(RoomConfigResp(RoomConfig(shortcuts = apps)))
            it.sendStateEvent("m.room.config.app", "", json as Map<String, Any>)
        }
    } catch (t: Throwable) {
        Timber.e(t, "Failed to add apps")
    }
}
