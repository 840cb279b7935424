package io.valleria.app.features.rageshake

/**
 * Collects what a bug report needs: the app's logs and a description of the device and build.
 */
interface BugReporter {
    /** Writes the crash description so the next start can offer to report it. */
    fun saveCrashReport(report: String)

    /** The crash saved by the last run, if any. */
    fun getCrashReport(): String?

    fun deleteCrashReport()

    /** The device, build and session description that heads every report. */
    fun collectSystemInfo(): Map<String, String>
}
