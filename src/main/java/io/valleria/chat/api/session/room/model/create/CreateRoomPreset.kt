package io.valleria.chat.api.session.room.model.create

import com.squareup.moshi.Json

/** The preset a room is created with: who may join, and what history guests see. */
enum class CreateRoomPreset {
    @Json(name = "private_chat")
    PRESET_PRIVATE_CHAT,

    @Json(name = "public_chat")
    PRESET_PUBLIC_CHAT,

    @Json(name = "trusted_private_chat")
    PRESET_TRUSTED_PRIVATE_CHAT
}
