package app.theme

import com.google.android.material.R

/** Theme colours of the token chart: the burned slice and its line, the chart's ground and centre text. */
object ThemeColorRes {
    @JvmField val burnedLineColor = R.attr.colorError
    @JvmField val burnedColor = R.attr.colorError
    @JvmField val chartBackground = R.attr.colorSurface
    @JvmField val centerTextColor = R.attr.colorOnSurface
}
