/*
 * Extends RoomSession with a conversion that wraps the session in a new FlowRoom.
 */
package io.valleria.services.flow

import io.valleria.chat.api.session.room.RoomSession

fun RoomSession.toFlowRoom(): FlowRoom {
    return FlowRoom(this)
}
