/*
 * Forwards NetworkLogger calls to a Beagle OkHttp logger, passing all seven arguments on
 * unchanged. A single shared instance is exposed as a static field, and getLogs returns whatever
 * entries that logger has collected.
 */
package app.network.okhttp

import com.pandulapeter.beagle.logOkHttp.BeagleOkHttpLoggerImplementation
import wf.NetworkLogger

class OkHttpLogger : NetworkLogger {
    companion object {
        @JvmField
        val instance = OkHttpLogger()
    }

    override fun log(
        isIncoming: Boolean,
        url: String,
        method: String?,
        headers: List<Pair<String, String>>?,
        contentLength: Long?,
        statusCode: Long,
        id: String
    ) {
        logger.logNetworkEvent(
            isIncoming,
            url,
            method,
            headers,
            contentLength,
            statusCode,
            id
        )
    }

    val logger = BeagleOkHttpLoggerImplementation()

    fun getLogs(): Any? = logger.getEntries()
}
