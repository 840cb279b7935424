/*
 * Theme attribute ids for text, dividers and tables; resolve them against a theme to get colours.
 * Three entries share colorOnSurface and so change together.
 */
package app.theme

import com.google.android.material.R

/** Theme colours of text, dividers and tables. */
object ColorAttr {
    /**
     * Text, divider and strong divider all name colorOnSurface, so the theme cannot tell them
     * apart.
     */
    @JvmField val textPrimary = R.attr.colorOnSurface
    @JvmField val textSecondary = R.attr.colorPrimaryVariant
    @JvmField val divider = R.attr.colorOnSurface
    @JvmField val dividerStrong = R.attr.colorOnSurface
    @JvmField val tableHeaderBackground = R.attr.colorSecondary
    @JvmField val tableCellBackground = R.attr.colorSurface
}
