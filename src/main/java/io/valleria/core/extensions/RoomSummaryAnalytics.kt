package io.valleria.core.extensions

import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.analytics.plan.JoinedRoom

/** The analytics event of joining this room from [trigger]. */
fun RoomSummary.toAnalyticsJoinedRoom(trigger: JoinedRoom.Trigger?): JoinedRoom =
    JoinedRoom(isDM = isDirect, isSpace = isSpace(), roomSize = joinedMembersCount ?: 0, trigger = trigger)
