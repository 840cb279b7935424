package app.theme

object ColorRes {
    /** The theme's error colour. */
    @JvmField val colorDestructive = com.google.android.material.R.attr.colorError

    /** Links and ids that the eye should find: the theme's primary colour. */
    @JvmField val accent = com.google.android.material.R.attr.colorPrimary
    /** The pie chart's slices: supply, frozen, and their labels. */
    @JvmField val supplyColor = com.google.android.material.R.attr.colorPrimary
    @JvmField val frozenColor = com.google.android.material.R.attr.colorSecondary
    @JvmField val pie_label_first_color = com.google.android.material.R.attr.colorPrimary
    @JvmField val pie_label_third_color = com.google.android.material.R.attr.colorSecondaryVariant
    /** A screen's background, and the raised one of a selected or highlighted screen. */
    @JvmField val background = android.R.attr.colorBackground
    @JvmField val selectedBackground = com.google.android.material.R.attr.colorSurface
}
