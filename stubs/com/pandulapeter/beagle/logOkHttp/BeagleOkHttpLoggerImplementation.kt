// Stand-in for Beagle's OkHttp network logger (com.pandulapeter.beagle, a debug menu not served by
// any registry): keeps the events logged to it in memory, oldest first, where Beagle's menu would
// list them.
package com.pandulapeter.beagle.logOkHttp

class BeagleOkHttpLoggerImplementation {

    data class Entry(
        val isIncoming: Boolean,
        val url: String,
        val method: String?,
        val headers: List<Pair<String, String>>?,
        val contentLength: Long?,
        val statusCode: Long,
        val id: String,
    )

    private val entries = mutableListOf<Entry>()

    @Synchronized
    fun logNetworkEvent(
        isIncoming: Boolean,
        url: String,
        method: String?,
        headers: List<Pair<String, String>>?,
        contentLength: Long?,
        statusCode: Long,
        id: String,
    ) {
        entries.add(Entry(isIncoming, url, method, headers, contentLength, statusCode, id))
    }

    @Synchronized
    fun getEntries(): List<Entry> = entries.toList()
}
