package io.valleria.app.features.rageshake

import com.airbnb.mvrx.MavericksState
import io.valleria.core.rageshake.ReportType

/**
 * The bug report screen: what the report is about, who sends it, and the progress of a report
 * being collected (null while none is).
 */
data class BugReportState(
    val reportType: ReportType = ReportType.BUG_REPORT,
    val userId: String? = null,
    val sendingProgress: Int? = null,
) : MavericksState {
    constructor(args: BugReportArgs) : this(reportType = args.reportType)

    val isSending: Boolean get() = sendingProgress != null
}
