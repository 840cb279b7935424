package matrix

/**
 * Reads user ids of the form @localpart:server.name (the server name may carry a port).
 */
object MatrixIdParser {
    private val USER_ID = Regex("^@[a-z0-9._=\\-/+]+:[A-Za-z0-9.\\-]+(:[0-9]{1,5})?$", RegexOption.IGNORE_CASE)

    /** The user id, trimmed, if [value] is one; else null. */
    fun parseUserId(value: String?): String? = value?.trim()?.takeIf { USER_ID.matches(it) }
}
