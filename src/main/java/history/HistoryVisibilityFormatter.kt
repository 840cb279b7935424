/*
 * Turns a room's history visibility value into display text through the string provider; matching
 * is exact and case-sensitive.
 */
package history

import io.valleria.app.R
import io.valleria.core.resources.StringProvider

/** Who can read a room's history (the m.room.history_visibility value), as the user reads it. */
class HistoryVisibilityFormatter(
    private val stringProvider: StringProvider
) {
    fun getSetting(historyVisibility: String): String = stringProvider.getString(
        when (historyVisibility) {
            // Values other than these three, including "shared" and unknown ones, fall to the
            // shared text: "Joined" gives it, "joined" does not.
            WORLD_READABLE -> R.string.room_history_visibility_world_readable
            INVITED -> R.string.room_history_visibility_invited
            JOINED -> R.string.room_history_visibility_joined
            else -> R.string.room_history_visibility_shared
        }
    )

    companion object {
        const val WORLD_READABLE = "world_readable"
        const val SHARED = "shared"
        const val INVITED = "invited"
        const val JOINED = "joined"
    }
}
