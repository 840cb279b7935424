package app.pill

/**
 * Marks a range of rendered text that is cut to [maxLines] lines with a suffix; when [tapUrl] is
 * set, the range that remains opens that url on a tap.
 */
class EllipsizeSpan(val maxLines: Int, val tapUrl: String? = null)
