package io.valleria.chat.api.session.room.model.relation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "m.relates_to" of an event: the relation type (edit "m.replace", thread, reference, annotation with its [key])
 * and the event it relates to, or the event it replies to.
 */
@JsonClass(generateAdapter = true)
data class RelationDefaultContent(
    @Json(name = "rel_type") val type: String? = null,
    @Json(name = "event_id") val eventId: String? = null,
    @Json(name = "key") val key: String? = null,
    @Json(name = "m.in_reply_to") val inReplyTo: ReplyToContent? = null,
    @Json(name = "is_falling_back") val isFallingBack: Boolean? = null
)

/** The content entry that puts a message in the thread whose root is [rootThreadEventId]. */
fun threadRelationContent(rootThreadEventId: String): Map<String, Any> =
    mapOf("m.relates_to" to mapOf("rel_type" to "m.thread", "event_id" to rootThreadEventId))
