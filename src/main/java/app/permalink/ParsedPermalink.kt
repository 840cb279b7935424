package app.permalink

/**
 * What a link into the app points at. [RoomPermalink] names a member by [RoomPermalink.id];
 * [UserOrEventPermalink] a room by id or alias, or one of its events.
 */
sealed class ParsedPermalink {
    data class RoomPermalink(val id: String) : ParsedPermalink()

    data class UserOrEventPermalink(val id: String, val eventId: String?, val isAlias: Boolean) : ParsedPermalink()

    data class FallbackPermalink(val url: String) : ParsedPermalink()
}
