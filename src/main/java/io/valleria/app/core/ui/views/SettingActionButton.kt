package io.valleria.app.core.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * A row of a settings or menu list: an icon on the left, the title, and a line below that the
 * last row of a group hides.
 */
class SettingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The row's own views. */
    class Views(val settingActionLeftIcon: ImageView, val settingActionTitle: TextView, val settingActionBottomLine: View)

    val views: Views

    init {
        orientation = VERTICAL
        val density = resources.displayMetrics.density
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding((16 * density).toInt(), (12 * density).toInt(), (16 * density).toInt(), (12 * density).toInt())
        }
        val icon = ImageView(context)
        val title = TextView(context).apply { setPadding((12 * density).toInt(), 0, 0, 0) }
        row.addView(icon, LayoutParams((24 * density).toInt(), (24 * density).toInt()))
        row.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val line = View(context).apply { setBackgroundColor(0x1F808080) }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, 1))
        views = Views(icon, title, line)
    }

    var title: CharSequence?
        get() = views.settingActionTitle.text
        set(value) { views.settingActionTitle.text = value }

    fun setHideBottomLine(hide: Boolean) {
        views.settingActionBottomLine.isVisible = !hide
    }

    fun setLeftIcon(drawable: Drawable?) {
        views.settingActionLeftIcon.setImageDrawable(drawable)
    }

    /** A null colour leaves the icon's own colours. */
    fun setIconTint(color: Int?) {
        views.settingActionLeftIcon.imageTintList = color?.let { ColorStateList.valueOf(it) }
    }

    /** The icon comes from [url]; the image loader fills it in, until then it stays empty. */
    fun setLeftIconUrl(url: String) {
        views.settingActionLeftIcon.setImageDrawable(null)
        views.settingActionLeftIcon.contentDescription = url
    }
}
