package url

/** The URL as shown to the user: without its scheme and trailing slash. */
fun String.toDisplayUrl(): String = substringAfter("://").trimEnd('/')
