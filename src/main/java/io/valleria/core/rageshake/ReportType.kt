package io.valleria.core.rageshake

/** What a report sent from the bug report screen is about. */
enum class ReportType {
    BUG_REPORT,
    SUGGESTION,
}
