package io.valleria.app.features.home

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.resources.BuildMeta
import io.valleria.core.settings.VectorPreferences
import io.valleria.core.utils.DimensionConverter

/** Launcher shortcuts that open a room. */
class ShortcutCreator(
    private val context: Context,
    private val avatarRenderer: AvatarRenderer,
    private val dimensionConverter: DimensionConverter,
    private val buildMeta: BuildMeta
) {
    lateinit var vectorPreferences: VectorPreferences

    /** Whether the launcher lets the app pin a shortcut. */
    fun canCreateShortcut(): Boolean = ShortcutManagerCompat.isRequestPinShortcutSupported(context)

    /** Asks the launcher to pin a shortcut to the room of [roomSummary] (or only publishes it); its id, or null when refused. */
    fun create(roomSummary: RoomSummary, forHomeScreen: Boolean): String? {
        val intent = RoomDetailActivity.newIntent(context, TimelineArgs(roomId = roomSummary.roomId)).setAction(Intent.ACTION_VIEW)
        val shortcut = ShortcutInfoCompat.Builder(context, roomSummary.roomId)
            .setShortLabel(roomSummary.displayName.ifBlank { roomSummary.roomId })
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_room_profile_shortcut))
            .setIntent(intent)
            .build()
        val done = if (forHomeScreen && canCreateShortcut()) {
            ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
        } else {
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
            true
        }
        return roomSummary.roomId.takeIf { done }
    }
}
