package io.valleria.app.features.rageshake

import android.content.Context
import android.os.Build
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.settings.locale.SystemLocaleProvider
import io.valleria.app.features.version.VersionProvider
import io.valleria.chat.api.Matrix
import io.valleria.common.utils.CountGate
import io.valleria.core.resources.BuildMeta
import io.valleria.core.settings.VectorLocale2
import io.valleria.core.settings.VectorPreferences
import java.io.File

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
    private val crashFile: File get() = File(context.cacheDir, CRASH_FILENAME)

    override fun saveCrashReport(report: String) = crashFile.writeText(report)

    override fun getCrashReport(): String? = crashFile.takeIf { it.exists() }?.readText()

    override fun deleteCrashReport() {
        crashFile.delete()
    }

    override fun collectSystemInfo(): Map<String, String> = linkedMapOf(
        "app_id" to buildMeta.applicationId,
        "version" to versionProvider.getVersion(longFormat = true),
        "device" to "${Build.MANUFACTURER} ${Build.MODEL}",
        "sdk_int" to sdkIntGate.get().toString(),
        "locale" to vectorLocale.getApplicationLocale().toLanguageTag(),
        "user_id" to (activeSessionHolder.getSafeActiveSession()?.myUserId ?: "undefined"),
        "process" to processInfo.getInfo(),
    )

    private companion object {
        const val CRASH_FILENAME = "crash.log"
    }
}
