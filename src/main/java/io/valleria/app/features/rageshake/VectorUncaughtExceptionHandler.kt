package io.valleria.app.features.rageshake

import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import io.valleria.app.features.version.VersionProvider
import io.valleria.core.resources.AppName
import io.valleria.core.resources.VersionCode

/**
 * Saves a crash report when the app dies of an uncaught exception, then lets the previous handler
 * end the process.
 */
class VectorUncaughtExceptionHandler(
    private val preferences: SharedPreferences,
    private val bugReporter: BugReporter,
    private val versionProvider: VersionProvider,
    private val versionCode: VersionCode,
    private val appName: AppName,
) : Thread.UncaughtExceptionHandler {
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    fun activate() {
        if (Thread.getDefaultUncaughtExceptionHandler() === this) return
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        preferences.edit(commit = true) { putBoolean(PREFS_CRASH_KEY, true) }
        bugReporter.saveCrashReport(
            "${appName.getAppName()} ${versionProvider.getVersion(longFormat = true)}\n" +
                "Thread: ${thread.name}\n" + Log.getStackTraceString(throwable)
        )
        previousHandler?.uncaughtException(thread, throwable)
    }

    /** Whether the last run ended in a crash that has not been looked at yet. */
    fun didAppCrash(): Boolean = preferences.getBoolean(PREFS_CRASH_KEY, false)

    fun clearAppCrashStatus() = preferences.edit { remove(PREFS_CRASH_KEY) }

    private companion object {
        const val PREFS_CRASH_KEY = "PREFS_CRASH_KEY"
    }
}
