package app.shortcut

import android.content.Context
import android.content.IntentSender
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

object ShortcutHelper {
    /** Asks the launcher to pin [shortcut]; a launcher that can't pin shortcuts is an error. */
    fun addShortcut(context: Context, shortcut: ShortcutInfoCompat, callback: IntentSender?) {
        check(ShortcutManagerCompat.requestPinShortcut(context, shortcut, callback)) { "The launcher does not pin shortcuts" }
    }
}
