/*
 * Value holder tying a raw Event to its id, its attachment content and the sending User; data
 * class equality compares all four.
 */
package app.uploads

import app.user.User
import app.message.ContentWithAttachmentContent
import io.valleria.chat.api.session.events.model.Event

data class UploadEvent(
    val root: Event, val eventId: String, val contentWithAttachmentContent: ContentWithAttachmentContent,
    val senderInfo: User,
)
