/*
 * One-off event of the poll history: a failed load, with its cause.
 */
package io.valleria.app.features.roomprofile.polls

import io.valleria.core.base.BaseMarker

sealed interface RoomPollsViewEvent : BaseMarker {
    data class LoadingError(val throwable: Throwable) : RoomPollsViewEvent
}
