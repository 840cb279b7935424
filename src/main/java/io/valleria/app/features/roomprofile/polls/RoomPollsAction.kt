/*
 * The only action of the poll history: load older polls.
 */
package io.valleria.app.features.roomprofile.polls

import io.valleria.core.base.ViewMarker

sealed interface RoomPollsAction : ViewMarker {
    object LoadMorePolls : RoomPollsAction
}
