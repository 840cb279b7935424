package io.valleria.app.features.home

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.core.pin.PinCodeStore

/**
 * The launcher shortcuts to the user's rooms.
 */
class ShortcutsHandler(
    private val context: Context,
    private val activeSessionHolder: ActiveSessionHolder,
    private val pinCodeStore: PinCodeStore,
) {
    /** Removes every shortcut, as sign-out does: they would open rooms of the signed-out account. */
    fun clearShortcuts() {
        val shortcuts = ShortcutManagerCompat.getShortcuts(
            context,
            ShortcutManagerCompat.FLAG_MATCH_DYNAMIC or ShortcutManagerCompat.FLAG_MATCH_CACHED
        )
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        ShortcutManagerCompat.removeLongLivedShortcuts(context, shortcuts.map { it.id })
    }
}
