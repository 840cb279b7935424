/*
 * Holds attribute ids, not colours: each must be resolved against a view's theme, for example
 * through ThemeColorResolver, to get a colour. Most text and icon entries name colorOnSurface, so
 * changing that one theme attribute recolours all of them together.
 */
package app.theme

import com.google.android.material.R

/** Theme attributes that list items take their colours from. */
object ThemeAttrs {
    @JvmField val defaultTextColor = R.attr.colorOnSurface
    @JvmField val itemTextColor = R.attr.colorOnBackground
    @JvmField val plainTextColor = R.attr.colorOnSurface
    @JvmField val iconTint = R.attr.colorOnSurface
    @JvmField val iconTintColor = R.attr.colorOnSurface
    @JvmField val iconColor = R.attr.colorOnSurface
    /**
     * Comes from the platform's android.R, not Material's R, like the two background entries
     * below.
     */
    @JvmField val linkColor = android.R.attr.textColorLink
    @JvmField val previewCardTint = R.attr.colorSurface
    @JvmField val colorBackground = android.R.attr.colorBackground
    @JvmField val toolbarBackground = R.attr.colorSurface
    @JvmField val screenBackgroundColor = android.R.attr.colorBackground
    @JvmField val highlightColor = R.attr.colorPrimary
    /**
     * Names a theme reference rather than a colour, so it resolves to a style, not a colour.
     */
    @JvmField val bottomSheetDialogTheme = R.attr.bottomSheetDialogTheme
    @JvmField val callBackgroundColor = R.attr.colorPrimary
}
