package text.transform

import android.graphics.Typeface

/**
 * The typeface that emoji text is drawn with. Null, until a font is set, draws emoji with the
 * system font.
 */
class EmojiCompatFont {
    var typeface: Typeface? = null
}
