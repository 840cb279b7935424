/*
 * A page of a room's member state events, as the homeserver returns them.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import com.squareup.moshi.Json
import io.valleria.chat.api.session.events.model.Event

internal data class RoomMembersResponse(@Json(name = "chunk") val roomMemberEvents: List<Event>)
