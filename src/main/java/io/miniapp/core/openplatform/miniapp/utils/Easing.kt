package io.miniapp.core.openplatform.miniapp.utils

import kotlin.math.roundToInt

object Easing {
    /** The value [progress] of the way from [from] to [to], rounded: ease(-6.75f, -8, 0.5f) is -7. */
    fun ease(from: Float, to: Int, progress: Float): Int = (from + (to - from) * progress).roundToInt()
}
