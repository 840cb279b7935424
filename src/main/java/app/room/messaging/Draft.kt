package app.room.messaging

/**
 * What the user left written in a room's composer: a plain message, or one that quotes, edits or
 * replies to the event [Quote.linkedEventId] (and the others) name.
 */
sealed class Draft {
    abstract val content: String

    data class Regular(override val content: String) : Draft()
    data class Quote(val linkedEventId: String, override val content: String) : Draft()
    data class Edit(val linkedEventId: String, override val content: String) : Draft()
    data class Reply(val linkedEventId: String, override val content: String) : Draft()
}
