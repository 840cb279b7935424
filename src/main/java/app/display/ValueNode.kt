package app.display

import android.content.Context
import android.widget.FrameLayout

/**
 * A container that a sheet slides: [offsetY] is how far below its place it is drawn.
 */
open class ValueNode(context: Context) : FrameLayout(context) {
    var offsetY: Float = 0f
        set(value) {
            field = value
            translationY = value
            requestLayout()
        }
}
