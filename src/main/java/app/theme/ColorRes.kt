package app.theme

object ColorRes {
    /** The theme's error colour. */
    @JvmField val colorDestructive = com.google.android.material.R.attr.colorError
}
