package io.valleria.core.date

import android.content.Context
import android.text.format.DateUtils
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.lib.core.utils.timer.Clock

/**
 * Formats timestamps the way the app shows them: relative to now for recent ones.
 */
class DateFormatter(private val context: Context, private val clock: Clock) {
    fun formatRelative(timestamp: Long): String =
        DateUtils.getRelativeTimeSpanString(timestamp, clock.now(), DateUtils.MINUTE_IN_MILLIS).toString()

    /** The timestamp in the form [kind] asks for; empty when there is none. */
    fun format(timestamp: Long?, kind: DateFormatKind): String {
        if (timestamp == null) return ""
        val flags = when (kind) {
            DateFormatKind.DEFAULT_DATE_AND_TIME -> DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR
            DateFormatKind.ROOM_LIST ->
                if (DateUtils.isToday(timestamp)) DateUtils.FORMAT_SHOW_TIME else DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
            DateFormatKind.MESSAGE_SIMPLE -> DateUtils.FORMAT_SHOW_TIME
            DateFormatKind.TIMELINE_DAY_DIVIDER -> DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_YEAR
        }
        return DateUtils.formatDateTime(context, timestamp, flags)
    }

    /**
     * A timestamp given as text (epoch milliseconds, epoch seconds, or an ISO-8601 instant) in the
     * form [kind] asks for; other text is shown as it is, and none is empty.
     */
    fun formatTimestamp(timestamp: String?, kind: DateFormatKind): String {
        if (timestamp.isNullOrBlank()) return ""
        val millis = timestamp.toLongOrNull()?.let { if (it < 100_000_000_000L) it * 1000 else it }
            ?: runCatching { java.time.Instant.parse(timestamp).toEpochMilli() }.getOrNull()
            ?: return timestamp
        return format(millis, kind)
    }
}
