package request

/**
 * One page of system notifications to load, under the names the notifications screen gives:
 * [since] is the token to start from (the "from" of the request, null for the newest),
 * [sinceTo] the token to stop at ("to"), and [limit] the direction, "b" (newest first) or "f".
 */
data class SystemNotificationRequest(
        val sinceTo: String? = null,
        val since: String? = null,
        val limit: String = "b"
) {
    val from: String? get() = since
    val to: String? get() = sinceTo
    val dir: String get() = limit
}
