/*
 * Builds bug reports as zip files under the app cache, and keeps the last run's crash description
 * in a cache file. openBugReportScreen captures the window as a bitmap before starting the report
 * screen, so that sendBugReport can attach it later. sendBugReport reads the crash text, log file,
 * screenshot and system info on the calling thread. It writes the zip on a background thread and
 * posts progress and the outcome to the main thread. After a successful report the screenshot is
 * cleared, and the crash file is removed only if it was included.
 */
package io.valleria.app.features.rageshake

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.settings.locale.SystemLocaleProvider
import io.valleria.app.features.version.VersionProvider
import io.valleria.chat.api.Matrix
import io.valleria.common.utils.CountGate
import io.valleria.core.resources.BuildMeta
import io.valleria.core.settings.VectorLocale2
import io.valleria.core.rageshake.ReportType
import io.valleria.core.settings.VectorPreferences
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.concurrent.thread

class DefaultBugReporter(
    private val context: Context,
    private val activeSessionHolder: ActiveSessionHolder,
    private val versionProvider: VersionProvider,
    private val vectorPreferences: VectorPreferences,
    private val vectorFileLogger: VectorFileLogger,
    private val systemLocaleProvider: SystemLocaleProvider,
    private val matrix: Matrix,
    private val buildMeta: BuildMeta,
    private val processInfo: ProcessInfo,
    private val sdkIntGate: CountGate,
    private val vectorLocale: VectorLocale2,
) : BugReporter {
    /**
     * Rebuilt on each access from the cache directory, so saving, reading and deleting all refer
     * to the same path.
     */
    private val crashFile: File get() = File(context.cacheDir, CRASH_FILENAME)
    /**
     * Bound to the main looper, so listener callbacks and the screenshot reset run on the main
     * thread whichever thread posts them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set by openBugReportScreen and cleared after a successful report; null when capture failed.
     */
    override var screenshot: Bitmap? = null
        private set

    override fun saveCrashReport(report: String) = crashFile.writeText(report)

    /**
     * Null when no crash file exists, for example after deleteCrashReport.
     */
    override fun getCrashReport(): String? = crashFile.takeIf { it.exists() }?.readText()

    override fun deleteCrashReport() {
        crashFile.delete()
    }

    /**
     * linkedMapOf keeps insertion order, so report.txt lists these keys in this order; user_id
     * reads "undefined" without an active session.
     */
    override fun collectSystemInfo(): Map<String, String> = linkedMapOf(
        "app_id" to buildMeta.applicationId,
        "version" to versionProvider.getVersion(longFormat = true),
        "device" to "${Build.MANUFACTURER} ${Build.MODEL}",
        "sdk_int" to sdkIntGate.get().toString(),
        "locale" to vectorLocale.getApplicationLocale().toLanguageTag(),
        "user_id" to (activeSessionHolder.getSafeActiveSession()?.myUserId ?: "undefined"),
        "process" to processInfo.getInfo(),
    )

    override fun openBugReportScreen(activity: FragmentActivity, reportType: ReportType) {
        screenshot = takeScreenshot(activity)
        activity.startActivity(BugReportActivity.newIntent(activity, reportType))
    }

    /**
     * runCatching turns any failure while drawing into a null screenshot, and the report then has
     * no image even if one is asked for.
     */
    private fun takeScreenshot(activity: FragmentActivity): Bitmap? = runCatching {
        val view = activity.window.decorView.rootView
        // A view not laid out yet has zero size, and createBitmap rejects zero dimensions; this
        // returns null from takeScreenshot directly.
        if (view.width == 0 || view.height == 0) return null
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }.getOrNull()

    /**
     * Writes the report into one zip file under the cache: the description with the system
     * information, then the parts the user chose. The build names no server to send it to, so the
     * collected file is the result.
     */
    override fun sendBugReport(
        reportType: ReportType,
        withDevicesLogs: Boolean,
        withCrashLogs: Boolean,
        withScreenshot: Boolean,
        theBugDescription: String,
        listener: BugReporter.IMXBugReportListener,
    ) {
        // Each part is captured before the thread starts; a part the user excluded becomes null
        // and is skipped in the zip.
        val crash = getCrashReport().takeIf { withCrashLogs }
        // A missing log file is treated like excluded logs, so logs.txt is omitted.
        val logs = vectorFileLogger.logFile.takeIf { withDevicesLogs && it.exists() }
        val image = screenshot.takeIf { withScreenshot }
        val info = collectSystemInfo()
        thread(name = "bug-report") {
            val result = runCatching {
                val dir = File(context.cacheDir, REPORTS_DIR).apply { mkdirs() }
                val report = File(dir, "report-${System.currentTimeMillis()}.zip")
                // use closes the zip even when a write throws; runCatching then turns the
                // exception into a failure result.
                ZipOutputStream(report.outputStream()).use { zip ->
                    zip.putNextEntry(ZipEntry("report.txt"))
                    zip.write(buildString {
                        appendLine("type: ${reportType.name.lowercase()}")
                        info.forEach { (key, value) -> appendLine("$key: $value") }
                        appendLine()
                        append(theBugDescription)
                    }.toByteArray())
                    // The steps are fixed: 25, 50 and 75 are posted after each stage even when
                    // that stage wrote nothing, for example 50 without logs.
                    post { listener.onProgress(25) }
                    logs?.let {
                        zip.putNextEntry(ZipEntry("logs.txt"))
                        // The inner use closes only the log input; the zip stays open for the next
                        // entries.
                        it.inputStream().use { input -> input.copyTo(zip) }
                    }
                    post { listener.onProgress(50) }
                    crash?.let {
                        zip.putNextEntry(ZipEntry("crash.txt"))
                        zip.write(it.toByteArray())
                    }
                    post { listener.onProgress(75) }
                    image?.let {
                        zip.putNextEntry(ZipEntry("screenshot.png"))
                        // PNG is lossless, so the quality argument of 100 has no effect.
                        it.compress(Bitmap.CompressFormat.PNG, 100, zip)
                    }
                }
                report
            }
            // All posts go through one main-looper handler, so the listener sees 25, 50 and 75
            // before the outcome. On failure the reason is the exception's localized message,
            // which may be null.
            post {
                result.onSuccess {
                    // An excluded crash stays on disk, so a later report can still include it.
                    if (crash != null) deleteCrashReport()
                    screenshot = null
                    // onProgress(100) is sent just before success; a failure never reaches 100.
                    listener.onProgress(100)
                    listener.onUploadSucceed(it)
                }.onFailure { listener.onUploadFailed(it.localizedMessage) }
            }
        }
    }

    private fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    private companion object {
        const val CRASH_FILENAME = "crash.log"
        const val REPORTS_DIR = "bugreports"
    }
}
