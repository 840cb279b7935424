package app.theme

import android.view.View
import io.valleria.core.utils.ThemeManager

/** Resolves a theme colour attribute against the theme of a view's context. */
object ThemeColorResolver {
    fun resolveColor(view: View, attr: Int): Int = ThemeManager.resolveThemeColor(view.context, attr)

    fun getColor(view: View, attr: Int): Int = resolveColor(view, attr)
}
