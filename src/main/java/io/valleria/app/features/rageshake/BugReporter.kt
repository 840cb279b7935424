package io.valleria.app.features.rageshake

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import io.valleria.core.rageshake.ReportType
import java.io.File

/**
 * Collects what a bug report needs: the app's logs and a description of the device and build.
 */
interface BugReporter {
    /** Hears how sending a report goes. */
    interface IMXBugReportListener {
        fun onProgress(progress: Int)

        /** The report is collected in [report]. */
        fun onUploadSucceed(report: File)

        fun onUploadFailed(reason: String?)
    }

    /** The screen the last report was asked from, taken when the bug report screen opened. */
    val screenshot: Bitmap?

    /** Writes the crash description so the next start can offer to report it. */
    fun saveCrashReport(report: String)

    /** The crash saved by the last run, if any. */
    fun getCrashReport(): String?

    fun deleteCrashReport()

    /** The device, build and session description that heads every report. */
    fun collectSystemInfo(): Map<String, String>

    /** Takes a screenshot of [activity] and opens the bug report screen over it. */
    fun openBugReportScreen(activity: FragmentActivity, reportType: ReportType = ReportType.BUG_REPORT)

    /** Collects a report of [reportType] with what the user chose to include, and tells [listener]. */
    fun sendBugReport(
        reportType: ReportType,
        withDevicesLogs: Boolean,
        withCrashLogs: Boolean,
        withScreenshot: Boolean,
        theBugDescription: String,
        listener: IMXBugReportListener,
    )
}
