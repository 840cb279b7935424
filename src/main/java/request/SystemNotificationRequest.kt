package request

/**
 * One page of system notifications to load, under the names the notifications screen gives:
 * [sinceTo] is the token to start from, the end of the page before (the "from" of the request,
 * null for the newest), [since] the token to stop at ("to": only notifications since it), and
 * [limit] the direction, "b" (newest first) or "f".
 */
data class SystemNotificationRequest(
        val sinceTo: String? = null,
        val since: String? = null,
        val limit: String = "b"
) {
    val from: String? get() = sinceTo
    val to: String? get() = since
    val dir: String get() = limit
}
