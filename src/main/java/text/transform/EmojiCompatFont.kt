package text.transform

import android.content.Context
import android.graphics.Typeface
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat

/**
 * Loads the emoji font the texts are drawn with, from the system's font provider. [typeface] is
 * the typeface emoji text is drawn with; null, until a font is set, draws emoji with the system font.
 */
class EmojiCompatFont {
    var typeface: Typeface? = null

    /** False when the device has no emoji font provider; the texts then keep the system's emoji. */
    fun init(context: Context): Boolean {
        if (EmojiCompat.isConfigured()) return true
        val config = DefaultEmojiCompatConfig.create(context) ?: return false
        EmojiCompat.init(config)
        return true
    }
}
