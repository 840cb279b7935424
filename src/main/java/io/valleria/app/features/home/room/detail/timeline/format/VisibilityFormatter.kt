package io.valleria.app.features.home.room.detail.timeline.format

import io.valleria.core.resources.StringProvider
import io.valleria.app.R

/**
 * Formats history-visibility changes for notifications and the timeline.
 */
class VisibilityFormatter(
    private val stringProvider: StringProvider,
) {
    /** Who can read the room's history from now on, as the notice says it. */
    fun format(historyVisibility: String?): String = stringProvider.getString(
        when (historyVisibility) {
            "world_readable" -> R.string.notice_room_visibility_world_readable
            "invited" -> R.string.notice_room_visibility_invited
            "joined" -> R.string.notice_room_visibility_joined
            else -> R.string.notice_room_visibility_shared
        }
    )
}
