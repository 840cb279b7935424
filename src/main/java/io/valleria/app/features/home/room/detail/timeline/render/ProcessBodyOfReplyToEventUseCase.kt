package io.valleria.app.features.home.room.detail.timeline.render

import io.valleria.app.R
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.chat.api.session.room.timeline.getLastMessageContent
import io.valleria.chat.api.session.room.timeline.getRepliedEventId
import io.valleria.core.resources.StringProvider

/**
 * The text of a reply: the quote of the message it replies to (its sender and the start of its
 * text), then the reply's own body without the quote lines ("> ") its sender's client put before
 * it.
 */
class ProcessBodyOfReplyToEventUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
    private val stringProvider: StringProvider,
) {
    fun execute(body: String, repliedEvent: TimelineEvent?): String {
        // Only a reply's quote lines are its fallback: a quoted message keeps its quote.
        val ownBody = if (repliedEvent == null) body else stripFallback(body)
        val quoted = repliedEvent?.let { replied ->
            val sender = replied.senderInfo.displayName?.takeIf { it.isNotBlank() } ?: replied.senderInfo.userId
            val text = if (replied.root.isRedacted()) {
                stringProvider.getString(R.string.event_redacted)
            } else {
                ownBodyOf(replied)
            }
            stringProvider.getString(R.string.reply_quote, sender, text.lineSequence().firstOrNull().orEmpty())
        } ?: return ownBody
        return "$quoted\n$ownBody"
    }

    companion object {
        /** What [event]'s sender wrote: a reply's text without its fallback. */
        fun ownBodyOf(event: TimelineEvent): String {
            val body = event.getLastMessageContent()?.body.orEmpty()
            return if (event.getRepliedEventId() != null) stripFallback(body) else body
        }

        /** The body without the leading quote lines of a reply's fallback. */
        fun stripFallback(body: String): String {
            val lines = body.lines()
            if (lines.firstOrNull()?.startsWith("> ") != true) return body
            return lines.dropWhile { it.startsWith(">") }.dropWhile { it.isBlank() }.joinToString("\n")
        }
    }
}
