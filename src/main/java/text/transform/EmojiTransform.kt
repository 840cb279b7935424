package text.transform

import androidx.emoji2.text.EmojiCompat

/**
 * Draws a text's emoji with the app's emoji font once it is loaded.
 */
class EmojiTransform : TextTransformer {
    override fun transform(input: CharSequence): CharSequence =
        if (EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(input) ?: input
        } else {
            input
        }
}
