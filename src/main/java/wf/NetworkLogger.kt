package wf

/** Receives one line per HTTP request or response, for a debug network log. */
interface NetworkLogger {
    fun log(
        isIncoming: Boolean,
        url: String,
        method: String?,
        headers: List<Pair<String, String>>?,
        contentLength: Long?,
        statusCode: Long,
        id: String
    )
}
