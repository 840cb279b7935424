package io.valleria.core.analytics.plan

import io.valleria.core.analytics.AnalyticsEvent

/**
 * The user joined a room: whether it is a direct chat or a space, its size, and where the join
 * started.
 */
data class JoinedRoom(
    val isDM: Boolean,
    val isSpace: Boolean,
    val roomSize: Int,
    val trigger: Trigger? = null
) : AnalyticsEvent {
    enum class Trigger {
        RoomDirectory
    }

    override val name: String get() = "JoinedRoom"

    override val properties: Map<String, Any?>
        get() = mapOf("isDM" to isDM, "isSpace" to isSpace, "roomSize" to roomSize, "trigger" to trigger?.name)
}
