package messageformat

import io.valleria.chat.api.session.room.model.message.MessageTextContent

/** The text of a message to render: its HTML body when it has one, else its plain body. */
object MessageBodyFormatter {
    fun format(content: MessageTextContent): String =
        content.formattedBody?.takeIf { content.format == "org.matrix.custom.html" } ?: content.body
}
