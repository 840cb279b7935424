package format

/** Whether a message text carries no styling, as PlainTextChecker decides it. */
data class PlainTextResult(val isPlain: Boolean = true)
