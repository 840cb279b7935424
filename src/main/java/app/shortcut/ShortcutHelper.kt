package app.shortcut

import android.content.Context
import android.content.IntentSender
import androidx.core.content.pm.ShortcutManagerCompat

object ShortcutHelper {
    /** Tells the launcher that the shortcut [shortcutId], just added, was used, so it ranks it; [callback] hears of it. */
    fun addShortcut(context: Context, shortcutId: String, callback: IntentSender?) {
        ShortcutManagerCompat.reportShortcutUsed(context, shortcutId)
        callback?.sendIntent(context, 0, null, null, null)
    }
}
