package org.gallarel.android.sdk.internal.session.events

import io.valleria.chat.api.session.events.model.Event

/** The content of an "m.room.member" state event; null for any other event. */
internal fun Event.toRoomMemberContent(): Map<String, Any>? = content.takeIf { type == "m.room.member" }
