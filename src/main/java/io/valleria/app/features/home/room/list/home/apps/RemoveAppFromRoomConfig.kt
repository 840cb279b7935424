/*
 * Removes one app from the space's shortcuts by sending a new app config state event with an empty
 * state key. The event holds the remaining shortcuts, serialized through Moshi into a map.
 */
package io.valleria.app.features.home.room.list.home.apps

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import io.valleria.chat.api.session.room.model.RoomConfig
import io.valleria.chat.api.session.room.model.RoomConfigResp
import io.valleria.common.di.MoshiProvider
import io.valleria.services.extensions.getRoom

internal suspend fun AppListViewModel.removeAppFromRoomConfig(action: AppListAction.UnBindApp, state: AppListViewState) {
    val errorMessage = "Failed to remove app ${action.appSummary.id}"

    try {
        // Without a config the shortcuts are sent as null
        val shortcuts = state.config?.shortcuts
        val nextShortcuts = shortcuts?.filter { app->
            app.id != action.appSummary.id
        }

        // The !! throws when no space is set, and the catch below logs that error. A missing room
        // or room state returns without sending anything.
        val target = session.getRoom(state.currentSpaceId!!) ?: return
        val roomState = target.getCallState() ?: return

        val event = RoomConfigResp(RoomConfig(
            shortcuts = nextShortcuts
        ))

        val adapter = MoshiProvider.providesMoshi().adapter(RoomConfigResp::class.java)
        val data = adapter.toJsonValue(event) as Map<String, Any>
        roomState.sendStateEvent("m.room.config.app", "", data)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Timber.e(throwable, errorMessage)
    }
}
