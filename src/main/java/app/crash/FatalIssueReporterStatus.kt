package app.crash

import kotlin.time.Duration

/** Status of the fatal issue reporter. */
data class FatalIssueReporterStatus(
    val state: InitializationState,
    val duration: Duration? = null,
    val mechanism: Mechanism,
)
