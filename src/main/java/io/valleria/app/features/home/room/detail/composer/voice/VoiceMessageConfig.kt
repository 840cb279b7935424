package io.valleria.app.features.home.room.detail.composer.voice

/** How voice messages are recorded: a recording stops by itself once it lasts [lengthLimitMs]. */
data class VoiceMessageConfig(
    val lengthLimitMs: Long,
)
