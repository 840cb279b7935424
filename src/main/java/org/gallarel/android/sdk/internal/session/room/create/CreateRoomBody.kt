/*
 * These classes carry a room creation request to the homeserver as JSON through Moshi, and read
 * back its answer. Every field of the body is nullable and defaults to null, so a caller sets only
 * what it needs. Invitations to third-party ids travel as SolsaFenInviteBody items, separate from
 * the plain user ids in invite. Power levels, preset and directory visibility use the public API's
 * own model types.
 */
package org.gallarel.android.sdk.internal.session.room.create

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.PowerLevelsContent
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.internal.session.room.membership.solsafen.SolsaFenInviteBody

/** The body of a room creation request. */
@JsonClass(generateAdapter = true)
@Keep
internal data class CreateRoomBody(
        @Json(name = "visibility") val visibility: RoomDirectoryVisibility? = null,
        @Json(name = "room_alias_name") val roomAliasName: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "topic") val topic: String? = null,
        @Json(name = "invite") val invitedUserIds: List<String>? = null,
        @Json(name = "invite_3pid") val invite3pids: List<SolsaFenInviteBody>? = null,
        @Json(name = "creation_content") val creationContent: Any? = null,
        @Json(name = "initial_state") val initialStates: List<Event>? = null,
        @Json(name = "preset") val preset: CreateRoomPreset? = null,
        @Json(name = "is_direct") val isDirect: Boolean? = null,
        @Json(name = "power_level_content_override") val powerLevelContentOverride: PowerLevelsContent? = null,
        @Json(name = "room_version") val roomVersion: String? = null
)

/**
 * The answer to a room creation: the id of the new room, read from its room_id key.
 */
internal data class CreateRoomResponse(@Json(name = "room_id") val roomId: String)
