/*
 * Wraps an event without extra allocation and accepts it only when its clear content deserializes
 * to audio content, so construction throws otherwise. Each toAudioContent call parses the content
 * again.
 */
package app.message

import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.message.MessageAudioContent
import io.valleria.common.di.MoshiProvider
import timber.log.Timber

@JvmInline
internal value class MessageAudioEvent(
    val root: Event
) {
    init {
        // Only events whose content parses as audio content are accepted
        val content = runCatching { this.toAudioContent() }.getOrNull()
        require(content != null)
    }

    fun toAudioContent(): MessageAudioContent {
        val rawContent = root.getClearContent()
        val adapter = MoshiProvider.providesMoshi().adapter(MessageContent::class.java)
        // A failed parse is logged and gives null; the cast then throws for null or non-audio
        // content, which init's runCatching turns into a failed require.
        return runCatching { adapter.fromJsonValue(rawContent) }
            .onFailure { throwable ->
                Timber.e(throwable, "To model failed : ${throwable}")
            }
            .getOrNull() as MessageAudioContent
    }
}
