package io.valleria.core.analytics.plan

import io.valleria.core.analytics.AnalyticsEvent

/**
 * The user opened a room: the space selected then (or the home), whether the room is a direct chat
 * or a space, and where the opening started.
 */
data class ViewRoom(
    val activeSpace: ActiveSpace? = null,
    val isDM: Boolean? = null,
    val isSpace: Boolean? = null,
    val trigger: Trigger? = null,
    val viaKeyboard: Boolean? = null,
) : AnalyticsEvent {
    enum class ActiveSpace {
        Home, Private, Public
    }

    enum class Trigger {
        RoomDirectory
    }

    override val name: String get() = "ViewRoom"

    override val properties: Map<String, Any?>
        get() = mapOf("activeSpace" to activeSpace?.name, "isDM" to isDM, "isSpace" to isSpace, "trigger" to trigger?.name,
            "viaKeyboard" to viaKeyboard)
}
