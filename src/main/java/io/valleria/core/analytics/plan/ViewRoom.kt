package io.valleria.core.analytics.plan

import io.valleria.core.analytics.AnalyticsEvent

/** The user opened a room, and where the opening started. */
data class ViewRoom(val trigger: Trigger? = null) : AnalyticsEvent {
    enum class Trigger {
        RoomDirectory
    }

    override val name: String get() = "ViewRoom"

    override val properties: Map<String, Any?>
        get() = mapOf("trigger" to trigger?.name)
}
