package app.permalink

import android.net.Uri

/**
 * Reads a link into the app: after the "#/" of its fragment comes a user id ("@"), a room id ("!")
 * or alias ("#"), and for an event its id ("$") after the room's.
 */
object PermalinkParser {
    fun parse(url: String): ParsedPermalink {
        val fragment = Uri.parse(url).fragment ?: return ParsedPermalink.FallbackPermalink(url)
        val parts = fragment.removePrefix("/").substringBefore('?').split('/').filter { it.isNotEmpty() }.map { Uri.decode(it) }
        val identifier = parts.firstOrNull() ?: return ParsedPermalink.FallbackPermalink(url)
        return when (identifier.firstOrNull()) {
            '@' -> ParsedPermalink.RoomPermalink(identifier)
            '!', '#' -> ParsedPermalink.UserOrEventPermalink(identifier, parts.getOrNull(1)?.takeIf { it.startsWith("$") }, identifier.startsWith("#"))
            else -> ParsedPermalink.FallbackPermalink(url)
        }
    }
}
