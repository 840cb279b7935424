package text.transform

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat

/**
 * Loads the emoji font the texts are drawn with, from the system's font provider.
 */
class EmojiCompatFont {
    /** False when the device has no emoji font provider; the texts then keep the system's emoji. */
    fun init(context: Context): Boolean {
        if (EmojiCompat.isConfigured()) return true
        val config = DefaultEmojiCompatConfig.create(context) ?: return false
        EmojiCompat.init(config)
        return true
    }
}
