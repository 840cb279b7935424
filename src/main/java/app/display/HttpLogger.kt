/*
 * Forwards every OkHttp log message to AppLog unchanged; at BODY level, messages starting with "{"
 * or "[" are also parsed and logged again as JSON indented by two spaces, one line per AppLog
 * call.
 */
package app.display

import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HttpLogger(private val level: HttpLoggingInterceptor.Level) : HttpLoggingInterceptor.Logger {
    companion object

    fun logLines(logblock: String) {
        // log every line, leaving out trailing empty lines
        val buffer = logblock.lines().reversed().dropWhile { it.isEmpty() }.reversed()
        for (bufferString in buffer) {
            AppLog.log(bufferString)
        }
    }

    /**
     * Synchronized on this instance, so the lines of one pretty-printed body are not interleaved
     * with another call's output.
     */
    @Synchronized override fun log(message: String) {
        AppLog.log(message)
        if (level != HttpLoggingInterceptor.Level.BODY) {
            return
        }

        // pretty print JSON bodies
        val trimmed = if (message.startsWith("{")) {
            try {
                JSONObject(message).toString(2)
            } catch (e: JSONException) {
                AppLog.error(e)
                // An unparsable body was already logged raw above, so only the error is added.
                return
            }
        } else if (message.startsWith("[")) {
            try {
                JSONArray(message).toString(2)
            } catch (e: JSONException) {
                AppLog.error(e)
                return
            }
        } else {
            // Messages that are not JSON stay logged once, raw.
            return
        }

        try {
            logLines(trimmed)
        } catch (e: JSONException) {
            AppLog.error(e)
        }
    }
}
