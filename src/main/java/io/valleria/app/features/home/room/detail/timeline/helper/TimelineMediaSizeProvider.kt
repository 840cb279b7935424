package io.valleria.app.features.home.room.detail.timeline.helper

import android.content.res.Resources
import io.valleria.core.settings.VectorPreferences

/** The largest size an image of the timeline is drawn at: a part of the screen's width. */
class TimelineMediaSizeProvider(
    private val resources: Resources,
    private val vectorPreferences: VectorPreferences,
) {
    fun getMaxSize(): Pair<Int, Int> {
        val metrics = resources.displayMetrics
        val width = (minOf(metrics.widthPixels, metrics.heightPixels) * 0.66f).toInt()
        return width to (width * 1.2f).toInt()
    }
}
