package io.valleria.core.analytics.plan

import io.valleria.core.analytics.ScreenEvent

/**
 * A screen of the app that the user saw, and for how long.
 */
data class MobileScreen(val screenName: ScreenName, val durationMs: Int? = null) : ScreenEvent {
    enum class ScreenName {
        CreateSpaceDone,
        RoomDirectory,
        SearchSpace,
        Settings,
        SpaceBottomSheet,
        SpaceMenu,
    }

    override val name: String get() = screenName.name

    override val properties: Map<String, Any?>
        get() = if (durationMs == null) emptyMap() else mapOf("durationMs" to durationMs)
}
