package links

import android.net.Uri

/** What a link into the app (`...#/id`, as the permalink service makes it) names. */
sealed class ParsedLink {
    /** A room or space, by its id (`!`) or alias (`#`). */
    data class Room(val roomIdOrAlias: String) : ParsedLink()
}

object LinkParser {
    /** The room that [link] names, or null when it names none. */
    fun parse(link: String): ParsedLink? {
        val fragment = Uri.parse(link.trim()).fragment?.removePrefix("/") ?: return null
        val id = Uri.decode(fragment.substringBefore('?').substringBefore('/'))
        return if (id.length > 1 && (id.startsWith("!") || id.startsWith("#"))) ParsedLink.Room(id) else null
    }
}
