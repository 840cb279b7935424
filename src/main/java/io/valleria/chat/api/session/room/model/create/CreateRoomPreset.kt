package io.valleria.chat.api.session.room.model.create

import com.squareup.moshi.Json

/**
 * The set of initial state a new room gets: who may join, and who sees the history.
 */
enum class CreateRoomPreset {
    @Json(name = "private_chat") PRESET_PRIVATE_CHAT,
    @Json(name = "public_chat") PRESET_PUBLIC_CHAT,
    @Json(name = "trusted_private_chat") PRESET_TRUSTED_PRIVATE_CHAT
}
