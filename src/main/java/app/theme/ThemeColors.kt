package app.theme

import com.google.android.material.R

/** Theme colours of chart labels. */
object ThemeColors {
    @JvmField val pie_label_second_color = R.attr.colorError
    @JvmField val backgroundColor = android.R.attr.colorBackground
}
