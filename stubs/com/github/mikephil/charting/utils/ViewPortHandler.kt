// Stand-in for MPAndroidChart (not served): the area of the view that a chart draws its data in.
package com.github.mikephil.charting.utils

import android.graphics.RectF

class ViewPortHandler {
    val contentRect = RectF()

    /** The view's size less the given offsets, in pixels. */
    fun restrainViewPort(width: Float, height: Float, left: Float, top: Float, right: Float, bottom: Float) {
        contentRect.set(left, top, width - right, height - bottom)
    }
}
