/*
 * Clips the layout's children to a rounded rectangle through the view outline. The outline
 * provider reads radius each time the outline is asked for, and setting radius invalidates the
 * outline so new corners show at once.
 */
package io.miniapp.core.openplatform.miniapp.ui.views

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import app.display.DisplayUtils

/** A constraint layout whose content is clipped to corners rounded by [radius] pixels. */
class RoundCornerConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var radius: Float = DisplayUtils.dpToPxInt(12).toFloat()
        set(value) {
            field = value
            // Without this the outline would keep the old corners until something else, such as a
            // resize, asked for it again.
            invalidateOutline()
        }

    init {
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rectangle spans the view's current width and height, so it follows each
                // resize.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }
}
