// Stand-in for MPAndroidChart (not served): the phase of a chart's entry animation, which the
// renderers scale what they draw by.
package com.github.mikephil.charting.animation

import android.animation.ValueAnimator

class ChartAnimator(private val onUpdate: () -> Unit) {
    var phaseY = 1f

    /** Grows the values from nothing to their size over [durationMillis]. */
    fun animateY(durationMillis: Int) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener { phaseY = it.animatedValue as Float; onUpdate() }
        }.start()
    }
}
