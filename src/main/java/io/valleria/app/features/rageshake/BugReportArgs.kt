/*
 * The arguments the bug report screen opens with: the report type.
 */
package io.valleria.app.features.rageshake

import android.os.Parcelable
import io.valleria.core.rageshake.ReportType
import kotlinx.parcelize.Parcelize

@Parcelize
data class BugReportArgs(val reportType: ReportType) : Parcelable
