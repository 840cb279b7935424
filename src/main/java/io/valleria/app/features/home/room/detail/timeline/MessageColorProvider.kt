package io.valleria.app.features.home.room.detail.timeline

import io.valleria.app.R
import io.valleria.app.features.home.MatrixItemColorProvider
import io.valleria.chat.api.session.room.send.SendState
import io.valleria.core.resources.ColorProvider
import io.valleria.core.settings.VectorPreferences

/**
 * The colours of the timeline's messages: each sender's name in the sender's own colour, and the
 * text of a message that is still sending or failed set apart.
 */
class MessageColorProvider(
    private val colorProvider: ColorProvider,
    private val matrixItemColorProvider: MatrixItemColorProvider,
    private val vectorPreferences: VectorPreferences,
) {
    fun getMemberNameTextColor(senderId: String): Int = matrixItemColorProvider.getColor(senderId)

    fun getMessageTextColor(sendState: SendState): Int = colorProvider.getColor(
        when {
            sendState.hasFailed() -> R.color.timeline_text_failed
            sendState.isInProgress() -> R.color.timeline_text_sending
            else -> R.color.timeline_text
        }
    )
}
