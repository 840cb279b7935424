package io.valleria.app.features.home.room.detail.timeline.format

import io.valleria.core.resources.StringProvider
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory
import io.valleria.chat.api.session.room.model.message.MessagePollContent
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.chat.api.session.room.timeline.getLastMessageContent
import io.valleria.common.di.MoshiProvider

/**
 * Formats an event into the short text shown in notifications and room lists.
 */
class DisplayableEventFormatter(
    private val stringProvider: StringProvider,
) {
    /**
     * The short text of an event for a room list or a notification: a message's body as last edited (or what
     * kind of file it is, or a poll's question), after the sender's name when [appendAuthor]; a call's step as
     * its notice.
     */
    fun format(timelineEvent: TimelineEvent, isDm: Boolean, appendAuthor: Boolean): CharSequence {
        val event = timelineEvent.root
        if (event.isRedacted()) return stringProvider.getString(R.string.event_redacted)
        val content = event.getClearContent().orEmpty()
        val sender = timelineEvent.senderInfo.displayName?.takeIf { it.isNotBlank() } ?: event.senderId.orEmpty()
        // A call's step already names who took it.
        CALL_NOTICES[event.getClearType()]?.let { return stringProvider.getString(it, sender) }
        val text = when (event.getClearType()) {
            "m.room.message" -> when (content["msgtype"]) {
                "m.image" -> stringProvider.getString(R.string.sent_an_image)
                "m.video" -> stringProvider.getString(R.string.sent_a_video)
                "m.audio" -> stringProvider.getString(R.string.sent_an_audio_file)
                "m.file" -> stringProvider.getString(R.string.sent_a_file)
                else -> timelineEvent.getLastMessageContent()?.body ?: content["body"] as? String ?: ""
            }
            "m.sticker" -> stringProvider.getString(R.string.sent_a_sticker)
            in PollResponseDataFactory.POLL_START_TYPES -> runCatching { MoshiProvider.providesMoshi().adapter(MessagePollContent::class.java).fromJsonValue(content) }.getOrNull()
                ?.getBestPollCreationInfo()?.question?.bestQuestion.orEmpty()
            "m.room.encrypted" -> stringProvider.getString(R.string.encrypted_message)
            else -> stringProvider.getString(R.string.unknown_event_type, event.getClearType())
        }
        if (!appendAuthor) return text
        return stringProvider.getString(R.string.event_with_author, sender, text)
    }

    private companion object {
        val CALL_NOTICES = mapOf("m.call.invite" to R.string.notice_call_started, "m.call.answer" to R.string.notice_call_answered,
            "m.call.hangup" to R.string.notice_call_ended, "m.call.reject" to R.string.notice_call_ended)
    }
}
