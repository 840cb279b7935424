package io.valleria.app.features.home

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import io.valleria.app.R
import io.valleria.chat.api.session.room.model.RoomSummary

/** Builds the launcher shortcut of a room or space: it opens the app, under the room's name. */
class ShortcutCreator(private val context: Context) {

    fun canCreateShortcut(): Boolean = ShortcutManagerCompat.isRequestPinShortcutSupported(context)

    /** The shortcut of [roomSummary]; one [forHomeScreen] is pinned on its own, not ranked among the dynamic ones. */
    fun create(roomSummary: RoomSummary, forHomeScreen: Boolean = false): ShortcutInfoCompat? {
        val label = roomSummary.displayName.ifEmpty { roomSummary.roomId }
        val intent = HomeActivity.newIntent(context).setAction(Intent.ACTION_VIEW)
        return ShortcutInfoCompat.Builder(context, roomSummary.roomId)
            .setShortLabel(label)
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_space_add_to_home_screen))
            .setIntent(intent)
            .apply { if (!forHomeScreen) setRank(0) }
            .build()
    }
}
