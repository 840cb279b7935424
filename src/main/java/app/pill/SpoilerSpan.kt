/*
 * Clickable span that hides its text under a cover color. Each tap toggles it between hidden and
 * revealed, and invalidates the view so it redraws with the new colors.
 */
package app.pill

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import palette.ColorToken
import io.valleria.core.resources.ColorProvider

class SpoilerSpan(private val colors: ColorProvider) : ClickableSpan() {

    private var hidden: Boolean = true

    override fun onClick(widget: View) {
        hidden = !hidden
        widget.invalidate()
    }

    override fun updateDrawState(tp: TextPaint) {
        // While hidden, the text is drawn transparent over the cover background, so only the
        // colored block shows.
        if (hidden) {
            tp.bgColor = colors.getColor(ColorToken.SPOILER_COVER)
            tp.color = Color.TRANSPARENT
        } else {
            tp.bgColor = colors.getColor(ColorToken.SPOILER_BACKGROUND)
            tp.color = colors.getColor(ColorToken.SPOILER_TEXT)
        }
    }
}
