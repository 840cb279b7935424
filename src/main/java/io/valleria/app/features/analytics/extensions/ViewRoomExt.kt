/*
 * Builds the analytics ViewRoom event for opening a room, taking the space context and the room
 * kind from room summaries.
 */
package io.valleria.app.features.analytics.extensions

import io.valleria.core.analytics.plan.ViewRoom
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.common.utils.orFalse

private fun RoomSummary.toActiveSpace(): ViewRoom.ActiveSpace {
    return if (isPublic) ViewRoom.ActiveSpace.Public else ViewRoom.ActiveSpace.Private
}

fun RoomSummary?.toAnalyticsViewRoom(
        trigger: ViewRoom.Trigger?,
        selectedSpace: RoomSummary? = null,
        viaKeyboard: Boolean? = null,
): ViewRoom {
    // No selected space means Home; otherwise the space's public flag picks Public or Private.
    val activeSpace = selectedSpace?.toActiveSpace() ?: ViewRoom.ActiveSpace.Home
    // A null receiver makes isSpace false, and only the room type m.space counts as a space.
    val isSpace = this?.roomType == "m.space"
    return ViewRoom(
            activeSpace = activeSpace,
            isDM = this?.isDirect.orFalse(),
            isSpace = isSpace,
            trigger = trigger,
            viaKeyboard = viaKeyboard,
    )
}
