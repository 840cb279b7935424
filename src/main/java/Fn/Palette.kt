/*
 * Gives eight colour resource ids compile-time constant names, COLOR_1 through COLOR_8, each
 * mapping to the palette colour resource of the same number.
 */
package Fn

import io.valleria.app.R

/** The confetti colours (res/values/colors_chart.xml). */
object Palette {
    const val COLOR_1 = R.color.palette_1
    const val COLOR_2 = R.color.palette_2
    const val COLOR_3 = R.color.palette_3
    const val COLOR_4 = R.color.palette_4
    const val COLOR_5 = R.color.palette_5
    const val COLOR_6 = R.color.palette_6
    const val COLOR_7 = R.color.palette_7
    const val COLOR_8 = R.color.palette_8
}
