package chart

import Fn.Palette
import android.content.Context

/**
 * Eight palette entries are resolved to color ints in this order before going into the config.
 */
fun Ar.b_2.setupChart() {
    val colors = listOf(
        Palette.COLOR_1,
        Palette.COLOR_2,
        Palette.COLOR_3,
        Palette.COLOR_4,
        Palette.COLOR_5,
        Palette.COLOR_6,
        Palette.COLOR_7,
        Palette.COLOR_8
    ).toColors(context)
    val animation = yr.c_2(2000L).c(100)

    val config = xr.b_2(
        90,
        360,
        2.0F,
        5.0F,
        size = listOf(zr.b_2(12)),
        colors = colors,
        shapes = listOf(zr.a_2.b_2, zr.a_2.a_3),
        timeToLive = 2000L,
        fadeOutEnabled = true,
        position = xr.d_2.b_2(0.0, 0.0).a(xr.d_2.b_2(1.0, 0.0)),
        emitter = animation
    )

    b()
    c(config)
}

/**
 * Maps each resource id to a color int through the given context, keeping list order; an empty
 * list gives an empty list.
 */
fun List<Int>.toColors(context: Context) = this.map { color ->
    D1.b_2.getColor(context, color)
}
