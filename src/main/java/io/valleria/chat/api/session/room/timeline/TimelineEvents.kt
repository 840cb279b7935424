package io.valleria.chat.api.session.room.timeline

import app.message.MessageContent
import config.AppConfigTask
import io.valleria.chat.api.session.room.model.message.MessagePollContent
import io.valleria.chat.api.session.room.model.message.MessageStickerContent
import io.valleria.common.di.MoshiProvider

/**
 * The content of a message as it reads now: the new content of its latest edit, else its own;
 * a poll's start reads as its poll, a sticker as its image; null for any other event or a content that does not parse.
 */
@Suppress("UNCHECKED_CAST")
fun TimelineEvent.getLastMessageContent(): MessageContent? {
    if (root.getClearType() in AppConfigTask.pollStartTypes().values()) {
        return runCatching { MoshiProvider.providesMoshi().adapter(MessagePollContent::class.java).fromJsonValue(root.getClearContent()) }.getOrNull()
    }
    if (root.getClearType() == "m.sticker") {
        return runCatching { MoshiProvider.providesMoshi().adapter(MessageStickerContent::class.java).fromJsonValue(root.getClearContent()) }.getOrNull()
    }
    if (root.getClearType() != "m.room.message") return null
    val edited = annotations?.editSummary?.latestEdit?.getClearContent()?.get("m.new_content") as? Map<String, Any>
    val content = edited ?: root.getClearContent() ?: return null
    return runCatching { MoshiProvider.providesMoshi().adapter(MessageContent::class.java).fromJsonValue(content) }.getOrNull()
}

/** The id of the event this one replies to, if it is a reply. */
@Suppress("UNCHECKED_CAST")
fun TimelineEvent.getRepliedEventId(): String? {
    val relation = root.getClearContent()?.get("m.relates_to") as? Map<String, Any> ?: return null
    return (relation["m.in_reply_to"] as? Map<String, Any>)?.get("event_id") as? String
}
