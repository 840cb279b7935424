package io.valleria.core.date

import android.content.Context
import android.text.format.DateUtils
import io.valleria.lib.core.utils.timer.Clock

/**
 * Formats timestamps the way the app shows them: relative to now for recent ones.
 */
class DateFormatter(private val context: Context, private val clock: Clock) {
    fun formatRelative(timestamp: Long): String =
        DateUtils.getRelativeTimeSpanString(timestamp, clock.now(), DateUtils.MINUTE_IN_MILLIS).toString()
}
