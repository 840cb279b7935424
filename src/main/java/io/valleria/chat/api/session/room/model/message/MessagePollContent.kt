/*
 * Carries a poll start under the stable or the unstable key; msgType is @Transient, so it is never
 * read from JSON and keeps its default.
 */
package io.valleria.chat.api.session.room.model.message

import app.message.MessageContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * Starts a poll; the question and answers come under the stable or the unstable key.
 */
@JsonClass(generateAdapter = true)
data class MessagePollContent(
    @Transient override val msgType: String = "org.gallarel.android.sdk.poll.start",
    @Json(name = "body") override val body: String = "",
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
    @Json(name = "org.gallarel.msc3381.poll.start") val unstablePollCreationInfo: PollCreationInfo? = null,
    @Json(name = "m.poll.start") val pollCreationInfo: PollCreationInfo? = null,
    @Json(name = "components") override val components: List<List<Component>>? = null
) : MessageContent {
    /**
     * The stable m.poll.start wins when present; otherwise the unstable value is used, or null
     * when neither key was sent.
     */
    fun getBestPollCreationInfo(): PollCreationInfo? = pollCreationInfo ?: unstablePollCreationInfo
}
