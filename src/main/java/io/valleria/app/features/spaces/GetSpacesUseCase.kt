/*
 * Turns a room query into a live stream of the active session's space summaries, emitting again
 * whenever the matching set changes.
 */
package io.valleria.app.features.spaces

import androidx.lifecycle.asFlow
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.session.room.RoomQueryParams
import io.valleria.chat.api.session.room.model.RoomSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The spaces of the active session that match [RoomQueryParams], as they change. */
class GetSpacesUseCase(private val sessionHolder: ActiveSessionHolder) {
    fun execute(params: RoomQueryParams): Flow<List<RoomSummary>> {
        // With no active session the flow completes at once without emitting, so collectors get no
        // list at all rather than an empty one.
        val session = sessionHolder.getSafeActiveSession() ?: return emptyFlow()
        // The caller's params are copied with the type filter replaced by the space type, so any
        // type filter the caller set is overridden; asFlow then emits each new LiveData value.
        return session.roomService.getRoomSummariesLive(params.copy(typeFilter = listOf(RoomSummary.ROOM_TYPE_SPACE))).asFlow()
    }
}
