/*
 * Builds one menu entry in code: a vertical, horizontally centred column padded on every side,
 * with an icon above a title. setTitle and setToIconRes each change only their own child view.
 */
package app.display

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** One entry of a mini app's menu sheet: its icon over its title. */
class MenuItemView(context: Context) : LinearLayout(context) {
    private val iconView = ImageView(context)
    private val titleView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = DisplayUtils.dpToPxInt(8)
        setPadding(padding, padding, padding, padding)
        // The icon gets a fixed square size. The title gets LinearLayout's vertical default params
        // (full width, wrap-content height), so its CENTER gravity centres the text across the
        // entry.
        addView(iconView, LayoutParams(DisplayUtils.dpToPxInt(40), DisplayUtils.dpToPxInt(40)))
        titleView.gravity = Gravity.CENTER
        addView(titleView)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setToIconRes(iconRes: Int) {
        iconView.setImageResource(iconRes)
    }
}
