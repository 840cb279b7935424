package io.valleria.app.features.rageshake

import android.content.Context
import android.util.Log
import io.valleria.core.settings.VectorPreferences
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * The log tree that keeps the app's logs in a file, which bug reports attach. It writes only while
 * file logging is switched on.
 */
class VectorFileLogger(private val context: Context, private val vectorPreferences: VectorPreferences) : Timber.Tree() {
    private val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT)

    val logFile: File get() = File(File(context.cacheDir, "logs"), "app.log")

    override fun isLoggable(tag: String?, priority: Int): Boolean =
        priority >= Log.DEBUG && vectorPreferences.isFileLoggingEnabled()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val file = logFile
        file.parentFile?.mkdirs()
        val time = synchronized(dateFormat) { dateFormat.format(Date()) }
        file.appendText("$time $priority/${tag ?: "-"}: $message\n")
        t?.let { file.appendText(Log.getStackTraceString(it) + "\n") }
    }
}
