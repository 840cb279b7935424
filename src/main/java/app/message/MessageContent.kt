package app.message

import io.valleria.chat.api.session.room.model.message.Component
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * The content of an "m.room.message" event; [msgType] picks the subtype when it is parsed.
 */
interface MessageContent {
    val msgType: String
    val body: String
    val relatesTo: RelationDefaultContent?
    val newContent: Map<String, Any>?
    val components: List<List<Component>>?
}
