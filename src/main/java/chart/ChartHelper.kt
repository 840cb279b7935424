/*
 * Adds a KonfettiView extension that plays a short confetti burst along the top edge of the view,
 * plus a helper that resolves color resource IDs into color ints.
 */
package chart

import Fn.Palette
import android.content.Context
import androidx.core.content.ContextCompat
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import nl.dionsegijn.konfetti.xml.KonfettiView

fun KonfettiView.setupChart() {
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
    // Emits 100 particles per second for 2000 ms, about 200 particles per call.
    val animation = Emitter(2000L).perSecond(100)

    // The relative position runs from the top-left corner (0, 0) to the top-right corner (1, 0),
    // so particles start anywhere along the top edge.
    val config = Party(
        90,
        360,
        2.0F,
        5.0F,
        size = listOf(Size(12)),
        colors = colors,
        shapes = listOf(Shape.Square, Shape.Circle),
        timeToLive = 2000L,
        fadeOutEnabled = true,
        position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)),
        emitter = animation
    )

    // Clears any running party before starting the new one, so repeated calls do not stack bursts.
    reset()
    start(config)
}

/**
 * Each entry must be a color resource ID; ContextCompat.getColor throws
 * Resources.NotFoundException for anything else.
 */
fun List<Int>.toColors(context: Context) = this.map { color ->
    ContextCompat.getColor(context, color)
}
