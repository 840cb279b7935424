package io.valleria.app.features.home.room.detail.timeline.helper

import io.valleria.core.settings.UserPreferences

/** How much of a timeline to load at once, and whether it shows read receipts. */
data class TimelineSettings(
    val initialSize: Int,
    val buildReadReceipts: Boolean,
    val rootThreadEventId: String? = null,
)

class TimelineSettingsFactory(private val userPreferences: UserPreferences) {
    fun create(rootThreadEventId: String?): TimelineSettings = TimelineSettings(
        initialSize = INITIAL_SIZE,
        buildReadReceipts = userPreferences.showReadReceipts(),
        rootThreadEventId = rootThreadEventId,
    )

    companion object {
        const val INITIAL_SIZE = 30
    }
}
