package io.valleria.core.analytics.plan

import io.valleria.core.analytics.AnalyticsEvent

/** The user sent a message from the composer: whether it edits, replies or goes into a thread. */
data class Composer(
    val isEditing: Boolean,
    val isInThread: Boolean,
    val isReply: Boolean,
    val startsThread: Boolean? = null,
    val messageType: MessageType? = null,
) : AnalyticsEvent {
    enum class MessageType { Text }

    override val name: String get() = "Composer"

    override val properties: Map<String, Any?>
        get() = mapOf("isEditing" to isEditing, "isInThread" to isInThread, "isReply" to isReply, "startsThread" to startsThread,
            "messageType" to messageType?.name)
}
